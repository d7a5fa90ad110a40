package com.dalvirel.benefits;

import app.base.BaseActivity;

import app.benefits.ui.BenefitsActivityCallback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import oh.b_2;
import oh.d_2;

public abstract class BenefitsActivityBase extends BaseActivity implements b_2 {

    /**
     * The listener is registered in the constructor, so it is in place before the activity's
     * context becomes available.
     */
    BenefitsActivityBase(int contentLayoutId, Integer contentLayoutMode) {
        super(contentLayoutId, contentLayoutMode);
        registerContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void registerContextListener() {
        // The listener may fire more than once over the activity's life. injectOnce keeps binding
        // to the first call only.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
    }

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so that concurrent first calls create just one
                // manager. The volatile field publishes it.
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
        if (!injected) {
            // Setting the flag before binding means even a re-entrant call binds the activity only
            // once.
            injected = true;
            ((BenefitsActivityCallback) d()).bindActivity((BenefitsActivity) d_2.a(this)
            );
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
