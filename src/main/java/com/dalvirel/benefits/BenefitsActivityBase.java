/*
 * Gives the benefits activity a lazily built Hilt activity component and injects it once. The
 * constructor registers a context-available listener, and that listener triggers injectOnce.
 * injectOnce casts the component to BenefitsActivityCallback and binds the concrete
 * BenefitsActivity, so only that class may extend this one. getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt.
 */
package com.dalvirel.benefits;

import app.base.BaseActivity;

import app.benefits.ui.BenefitsActivityCallback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BenefitsActivityBase extends BaseActivity implements GeneratedComponentManager {

    BenefitsActivityBase(int contentLayoutId, Integer contentLayoutMode) {
        super(contentLayoutId, contentLayoutMode);
        // Registering in the constructor puts the listener in place before the activity's context
        // can become available.
        registerContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Volatile for the double-checked lazy init in getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectOnce() {
        // The flag limits binding to one run even if the context is signalled more than once, and
        // it is never reset.
        if (!injected) {
            injected = true;
            ((BenefitsActivityCallback) generatedComponent()).bindActivity((BenefitsActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
