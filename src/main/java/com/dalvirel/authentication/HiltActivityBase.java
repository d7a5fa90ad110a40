package com.dalvirel.authentication;

import app.auth.AuthComponent;
import app.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import mh.a_2;

import oh.b_2;
import oh.d_2;

/**
 * Base of {@link AuthenticationActivity} that creates its Hilt component and injects it.
 */
public abstract class HiltActivityBase extends BaseActivity implements b_2 {

    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Volatile so a thread that skips the lock never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Package-private constructor, so only classes in this package can extend it.
     */
    HiltActivityBase(int layoutRes, Integer variableId) {
        super(layoutRes, variableId);
        // Inject the activity once its context is available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new c.b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object d() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet, and exactly
        // one is created.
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
        // The flag keeps injection to a single run even if the listener fires again.
        if (!injected) {
            injected = true;
            AuthComponent component = ((AuthComponent) d());
            // The cast fails with ClassCastException unless this instance is an
            // AuthenticationActivity.
            component.injectActivity(((AuthenticationActivity) d_2.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
