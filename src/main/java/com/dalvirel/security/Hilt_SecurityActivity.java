/*
 * Adds dependency injection to a BaseActivity. The constructor registers a context listener, and
 * when the context becomes available the activity injects itself once through a component from a
 * lazily built ActivityComponentManager. The default view model factory is wrapped so injected
 * view models resolve.
 */
package com.dalvirel.security;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import securitymodule.SecurityActivity_GeneratedInjector;

public abstract class Hilt_SecurityActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in activityComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_SecurityActivity(int layoutId, Integer themeId) {
        super(layoutId, themeId);
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so only one manager is ever created.
                if (this.componentManager == null) {
                    this.componentManager = createActivityComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set first; the cast assumes this object is a SecurityActivity.
            this.injected = true;
            ((SecurityActivity_GeneratedInjector) this.generatedComponent()).inject((SecurityActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base factory for view models the injection library does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
