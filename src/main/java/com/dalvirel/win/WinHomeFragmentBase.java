/*
 * Gives a layout-backed fragment Hilt injection. Attaching builds a context wrapper once and
 * injects the concrete subclass once, using the component of a fragment component manager that is
 * created on first use under a lock. The wrapper is reused by getContext and the inflater, and the
 * manager by the view-model factory.
 */
package com.dalvirel.win;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.win.WinHomeInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WinHomeFragmentBase extends BaseFragment implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  WinHomeFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**Injects this fragment once through the generated component.
   */
  protected void injectFragment() {
    // Checks and sets the flag before injecting; the cast to the concrete subclass holds only if
    // this instance is that subclass.
    if (!injected) {
      injected = true;
      ((WinHomeInjector) generatedComponent()).inject((WinHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }


  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, from the base context seen at the first attach; later attaches reuse it,
      // which is why onAttach(Activity) checks that the activity matches.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory as a fallback, so view models not annotated for Hilt are still
    // created the usual way.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }


  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs whenever the context overload is dispatched; with the flag in injectFragment and the
    // null check in initContextWrapper, repeating it is harmless.
    initContextWrapper();
    injectFragment();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  /**
   * Returns the same manager every time; createComponentManager is called at most once per
   * instance, even when threads race.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
