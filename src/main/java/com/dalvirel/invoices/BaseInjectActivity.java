/*
 * Injects the activity's dependencies through a Hilt activity component the first time a context
 * becomes available, before subclasses run their own setup. The component manager is built lazily
 * and shared by generatedComponent and inject. The default ViewModel factory is wrapped so
 * ViewModels resolve through the same component.
 */
package com.dalvirel.invoices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import generated.ActivityInjector;

public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseInjectActivity(int layoutId, Integer header) {
        super(layoutId, header);
        // The listener is registered in the constructor so it is in place before the activity's
        // context arrives. Registering it later could miss that callback and leave fields
        // uninjected.
        this.setupInjectionListener();
    }

    private void setupInjectionListener(){
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field makes a manager written under the
        // lock visible to other threads, and the second null check stops two threads from each
        // creating one.
        if(this.componentManager == null) {
            synchronized (lock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity only once.
    protected void inject() {
        // The flag limits the injector call to one per instance, even if inject is reached again
        // by a subclass or another callback.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((InvoicesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets ViewModels built through it receive Hilt-provided
        // constructor arguments. This includes the ViewModel InvoicesActivity obtains through its
        // factory producer.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
