/*
 * Gives an edit-name fragment its Hilt dependencies. On attach it wraps the host context with the
 * fragment component from a lazily made FragmentComponentManager, then injects the fragment once
 * through EditNameFragmentInjector. getContext and the layout inflater both use that wrapper, and
 * a Hilt factory wraps the default view-model factory.
 */
package com.dalvirel.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.EditNameFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EditNameFragmentBase extends BaseFragment implements GeneratedComponentManager {
   /**
    * Created once from the first host context and reused from then on; onAttach(Activity) rejects
    * a later host activity that differs from the one it wraps.
    */
   private ContextWrapper componentContext;
   private boolean contextFixRequired;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   EditNameFragmentBase(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixRequired = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void inject() {
      if(!this.injected) {
         // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an
         // activity, so both overloads may run on one attach; this flag keeps injection to a
         // single pass.
         this.injected = true;
         ((EditNameFragmentInjector)this.generatedComponent()).injectEditNameFragment(UnsafeCasts.<EditNameFragment>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, super.getContext() is null and the flag is still false, so null comes back.
      // After attach the cached wrapper is returned, and it is still returned after detach if the
      // flag is true.
      if(super.getContext() == null && !this.contextFixRequired) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // With no wrapper yet, any activity passes. Otherwise a fragment kept across a host change
      // and attached to a new activity fails checkState with an IllegalStateException.
      if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a context that wraps the inflater's own and carries
      // the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check under componentLock stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
