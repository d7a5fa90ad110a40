/*
 * Prepares an activity for Hilt injection: the constructor registers a listener so that, once the
 * activity's context is available, the concrete subclass is injected from a component taken from a
 * lazily built activity component manager. The same manager also backs the view-model factory, so
 * Hilt view models and injected fields share one component.
 */
package com.dalvirel.win;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.win.WinActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WinActivityBase extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  WinActivityBase(@LayoutRes int contentLayoutId, @Nullable Integer containerId) {
    super(contentLayoutId, containerId);
    // Registered in the constructor so the listener is in place before the activity dispatches its
    // context-available event.
    registerContextListener();
  }

  /** Injects the activity as soon as a context is available.**/
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectActivity() {
    // The flag turns later context-available events into no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((WinActivityInjector) generatedComponent())
          .inject(((WinActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models annotated for Hilt resolve through this activity's
    // component, while the default factory is still used for the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
