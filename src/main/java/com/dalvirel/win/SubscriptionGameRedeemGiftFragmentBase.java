/*
 * Sets up a layout-backed fragment for Hilt injection: on attach it wraps the host context, then
 * asks a lazily created fragment component manager for the component and injects the concrete
 * subclass once. getContext, the layout inflater and the view-model factory all go through the
 * same wrapper and manager, so the wrapper has to be built in onAttach before views or view models
 * are requested. The component manager is shared across threads through double-checked locking,
 * while the context and injection flags are touched only from lifecycle callbacks.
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

import app.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.win.SubscriptionGameRedeemGiftInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SubscriptionGameRedeemGiftFragmentBase extends BaseBindingFragment implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published inside the lock in getComponentManager is seen fully
   * built by threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment: both onAttach overloads call it, and a repeated attach must not inject
   * a second time.
   */
  private boolean injected = false;

  SubscriptionGameRedeemGiftFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; when the fix is disabled this stays true, and
      // getContext then keeps returning the wrapper even after the base context goes null.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // A kept wrapper whose activity differs from the new host means the fragment outlived its
    // activity, so the check fails rather than reuse a component bound to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }


  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  /**Injects this fragment once through the generated component.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((SubscriptionGameRedeemGiftInjector) generatedComponent()).inject((SubscriptionGameRedeemGiftFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
