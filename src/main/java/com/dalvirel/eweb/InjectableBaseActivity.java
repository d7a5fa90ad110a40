/*
 * Gives WebActivity its Hilt injection. When the activity's context becomes available, inject()
 * fetches the activity component from a lazily created ActivityComponentManager and asks it to
 * inject the WebActivity. The same manager backs generatedComponent(). The default view-model
 * factory is passed through Hilt's activity factory, which is the factory WebActivity's view-model
 * lazy later reads. The listener is registered in the constructor so that it is in place before
 * the context becomes available.
 */
package com.dalvirel.eweb;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import web.WebActivityComponent;

public abstract class InjectableBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile, so the unlocked first check in getComponentManager sees a fully published manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Keeps inject() to a single run even if the context listener fires more than once.
     */
    private boolean injected = false;

    InjectableBaseActivity(@LayoutRes int contentLayoutId, @MenuRes Integer menuId) {
        super(contentLayoutId, menuId);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: once the manager is set, the fast path skips the lock, and the
        // second check inside stops two threads from each creating one.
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
     * Subclasses may override this hook; getComponentManager calls it at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity's dependencies once, as soon as a context is available.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // Requires the manager's component to be a WebActivityComponent and this object to be
            // a WebActivity; otherwise the casts fail here.
            WebActivityComponent web_activityComponent = ((WebActivityComponent) generatedComponent());
            web_activityComponent.injectWebActivity((WebActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // WebActivity's ViewModelFactoryProvider reaches this override, so its view model is made
        // through the Hilt-wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
