/*
 * Hooks a fragment into Hilt for its TempPasswordFragment subclass. Each onAttach overload first
 * builds a context wrapper around the host context and then calls injectOnce, which fetches the
 * component through a lazily created FragmentComponentManager, casts it to
 * TempPasswordFragmentInjector and injects the subclass. The wrapper, the flag and the manager are
 * each set once and reused. Contexts from getContext and from the layout inflater are wrapped
 * around this fragment, and the default view-model factory is Hilt's wrapper over the inherited
 * one.
 */
package com.dalvirel.authentication.ui.forgetpass.temp;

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

import temppasswordinjection.TempPasswordFragmentInjector;

public abstract class TempPasswordFragmentBase extends BaseBindingFragment implements GeneratedComponentManager {
   /**
    * Holds the wrapper made on the first attach. It stays null until then, so getContext returns
    * null before attach.
    */
   private ContextWrapper contextWrapper;
   /**
    * Taken from the host context with the wrapper. If true, getContext still returns the wrapper
    * once the host context is null.
    */
   private boolean getContextFixDisabled;
   /**
    * Volatile, which makes the double-checked creation in getComponentManager publish a fully
    * built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Flipped to true before the inject call, so injection runs at most once per instance even if
    * onAttach repeats.
    */
   private boolean injected = false;

   TempPasswordFragmentBase(int layout) {
      super(layout);
   }

   /**
    * Guarded by the null check, so reattaching never replaces the wrapper; a changed activity is
    * caught in onAttach(Activity) instead.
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
      // A wrapper from an earlier attach must point at this same activity, otherwise the check
      // fails instead of keeping members bound to the old one.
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
      // Inflated views receive a wrapped context tied to this fragment; the clone keeps the host
      // inflater as it was.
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
    * Needs a component that implements TempPasswordFragmentInjector and an instance that is a
    * TempPasswordFragment; otherwise a ClassCastException follows.
    */
   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((TempPasswordFragmentInjector)this.generatedComponent()).inject((TempPasswordFragment) UnsafeCasts.unsafeCast(this));
      }

   }
}
