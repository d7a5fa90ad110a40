/*
 * Gives AuthenticationActivity its Hilt activity component and injects its members once. The
 * constructor registers a context-available listener that calls inject(), which builds the
 * component lazily through getComponentManager() and passes the activity to
 * AuthComponent.injectActivity. The injected flag stops repeat injection, and the default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package com.dalvirel.authentication;

import app.auth.AuthComponent;
import app.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AuthenticationActivity} that creates its Hilt component and injects it.
 */
public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * volatile lets the double-checked locking in getComponentManager publish a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    HiltActivityBase(int layoutRes, Integer variableId) {
        super(layoutRes, variableId);
        // Inject the activity once its context is available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check under the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so a second context-available callback or a direct
        // subclass call does nothing.
        if (!injected) {
            injected = true;
            AuthComponent component = ((AuthComponent) generatedComponent());
            // The explicit cast throws ClassCastException if the runtime object is not an
            // AuthenticationActivity.
            component.injectActivity(((AuthenticationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
