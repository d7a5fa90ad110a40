/*
 * Adds dependency injection to a screen base class. The constructor registers a listener that
 * injects once a context is available, and the component comes from a lazily built
 * ActivityComponentManager shared by all callers. The default ViewModel factory is wrapped by
 * Hilt's activity factory so ViewModels can receive injected dependencies.
 */
package com.dalvirel.home;

import app.base.BaseOverlayFragment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.config.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

 public abstract class InjectableActivity extends BaseOverlayFragment implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    InjectableActivity(int contentLayoutId, Integer hostId){
        super(contentLayoutId,hostId);
        // Registering in the constructor puts the listener in place before any context arrives, so
        // injection is triggered by the first context callback.
        this.setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener((new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        }));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads from each creating a manager.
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

    protected void inject() {
        // The flag makes inject() a no-op after the first call, so a repeated context callback
        // does not inject twice.
        if (!injected) {
            injected = true;
            MainActivityInjector injector = ( (MainActivityInjector)generatedComponent());
            injector.inject(UnsafeCasts.unsafeCast(this));
            // Unsafe cast the generated base interface to the injected type.
            // Unsafe cast to the injected type.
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
