/*
 * Hilt wiring for BlockchainsActivity. A context-available listener registered in the constructor
 * injects it once, through a component manager created lazily on first use, and view models are
 * created by Hilt's factory.
 */
package com.dalvirel.blockchains;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BlockchainsActivity: injects it through the activity component once a context is
 * available.
 */
public abstract class BlockchainsActivityBase extends BaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    BlockchainsActivityBase(@LayoutRes int contentLayoutId, @Nullable Integer containerId) {
        super(contentLayoutId, containerId);
        // ComponentActivity dispatches this listener at the start of onCreate, so injected fields
        // are set before onCreate code in the subclass reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked again inside the lock so that two threads racing here build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before the injector call, so injection is never attempted twice, even if it
            // throws.
            injected = true;
            ((BlockchainsActivityInjector) generatedComponent()).inject((BlockchainsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so viewModels() can build injected view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
