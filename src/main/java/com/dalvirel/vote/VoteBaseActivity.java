/*
 * Connects the vote activity to Hilt injection. The constructor registers a context-available
 * listener that calls inject(). inject() takes the component from a lazily built
 * ActivityComponentManager and passes the activity to VoteActivityInjector. The same manager
 * serves inject() and generatedComponent(), and the default ViewModel factory is wrapped so
 * ViewModels can be built from that component. The concrete class must be VoteActivity, or the
 * cast in inject() throws ClassCastException.
 */
package com.dalvirel.vote;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.vote.VoteActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class VoteBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a manager assigned inside the lock is visible to the unlocked read in
     * getComponentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VoteBaseActivity(int layoutId, Integer navHostId) {
        super(layoutId, navHostId);
        this.registerContextListener();
    }

    // Injects the activity as soon as a context becomes available.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                VoteBaseActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads that both saw null from building two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so any repeat call is a no-op and fields are injected at most
            // once per instance.
            this.injected = true;
            Object component = this.generatedComponent();
            VoteActivity activity = (VoteActivity) UnsafeCasts.unsafeCast(this);
            ((VoteActivityInjector) component).injectVoteActivity(activity);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt ViewModels are built from this activity's
        // component, while other ViewModels fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
