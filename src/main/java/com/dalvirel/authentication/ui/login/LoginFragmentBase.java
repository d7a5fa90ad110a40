/*
 * Prepares a fragment for Hilt so that its LoginFragment subclass gets its members injected on
 * attach. onAttach wraps the host context once, then injectOnce looks up the component through a
 * FragmentComponentManager, which is created on first use under componentLock, casts it to
 * LoginFragmentInjector and injects. getContext and the layout inflater both hand out contexts
 * wrapped around this fragment. View models created by default go through Hilt's factory around
 * the inherited one.
 */
package com.dalvirel.authentication.ui.login;

import app.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import logininjection.LoginFragmentInjector;

public abstract class LoginFragmentBase extends BaseBindingFragment implements GeneratedComponentManager {
   /**
    * Made on the first attach and kept for good; getContext returns it in place of the raw host
    * context.
    */
   private ContextWrapper contextWrapper;
   /**
    * Decides, together with a null host context, whether getContext returns null or the kept
    * wrapper.
    */
   private boolean getContextFixDisabled;
   /**
    * Volatile, which lets getComponentManager skip the lock once the manager exists.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Ensures a single injection per instance; it is set before injecting, so a failure is not
    * retried.
    */
   private boolean injected = false;

   LoginFragmentBase(int layout) {
      super(layout);
   }

   /**
    * Reattaching does not rebuild anything, because the wrapper is already non-null after the
    * first call.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach there is no context to wrap, unless the fix is disabled
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Compares the activity behind an existing wrapper with the new one and fails on a mismatch,
      // so a reused fragment cannot keep members from another activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context around this fragment in a clone, so views inflated by this
      // fragment see that context.
      return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // Lazily created once, guarded by double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * If the component is not a LoginFragmentInjector or this is not a LoginFragment, the casts
    * throw ClassCastException.
    */
   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((LoginFragmentInjector)this.generatedComponent()).inject((LoginFragment) UnsafeCasts.unsafeCast(this));
      }

   }
}
