/*
 * Supplies Hilt dependencies to an edit-name success fragment. Its first attach builds a context
 * wrapper tied to a lazily created FragmentComponentManager and injects the fragment once through
 * EditNameSuccessFragmentInjector. That same wrapper backs getContext and the cloned layout
 * inflater, while view models come through a Hilt factory layered over the default one.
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

import di.EditNameSuccessFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EditNameSuccessFragmentBase extends BaseFragment implements GeneratedComponentManager {
   /**
    * Built from the host context on the first call to ensureContextWrapper and never replaced,
    * which is why onAttach(Activity) checks that the host activity has not changed.
    */
   private ContextWrapper componentContext;
   private boolean contextFixRequired;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   EditNameSuccessFragmentBase(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Taken from FragmentGetContextFix together with the wrapper. When true, getContext keeps
         // handing out the wrapper after the host context has been cleared.
         this.contextFixRequired = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void inject() {
      // One attach can run both onAttach overloads, because androidx's onAttach(Context) forwards
      // to onAttach(Activity) when an activity hosts the fragment. The flag makes the second call
      // a no-op.
      if(!this.injected) {
         this.injected = true;
         ((EditNameSuccessFragmentInjector)this.generatedComponent()).injectEditNameSuccessFragment(UnsafeCasts.<EditNameSuccessFragment>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Until the first attach this returns null, because the flag starts false and there is no
      // host context. From then on the stored wrapper is returned.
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
      // An existing wrapper must point at the activity now attaching. Reattaching a retained
      // fragment to another activity makes checkState throw IllegalStateException.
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
      // The clone gives inflated views a context wrapping the inflater's, so they can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile field lets readers skip the lock after creation, and rechecking under
      // componentLock means concurrent first callers create only one manager.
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
