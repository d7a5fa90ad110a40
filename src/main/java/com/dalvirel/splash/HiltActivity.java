/*
 * Base activity that gives the splash activity its Hilt component and injects its fields once. The
 * constructor registers a listener so that injection runs as soon as the activity has a context.
 * It runs through inject, which asks the lazily created component manager for the generated
 * component and casts it to the injector. View models obtained from this activity go through
 * Hilt's activity factory, wrapped around the base factory.
 */
package com.dalvirel.splash;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.splash.SplashActivityInjector;

/**
 * Base activity of {@link SplashActivity} which injects its dependencies
 * as soon as a context is available.
 */
public abstract class HiltActivity
        extends BaseActivity<Void>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltActivity(int layoutId, Integer invalidationRate) {
        super(layoutId, invalidationRate);
        // Registering in the constructor puts the listener in place before the activity receives
        // its context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Lazily creates the component manager of this activity.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the activity once.
     */
    protected void inject() {
        // The flag keeps a later call from injecting a second time. It is set before injecting, so
        // a failing injection is not retried.
        if (!injected) {
            injected = true;
            SplashActivityInjector injector = ((SplashActivityInjector)generatedComponent());
            injector.inject((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
