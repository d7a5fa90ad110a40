/*
 * Gives the edit-profile activity its Hilt dependencies. The constructor registers a listener that
 * injects the activity through EditProfileActivityInjector once a context is available, using an
 * ActivityComponentManager created lazily under a lock. A Hilt factory also wraps the default
 * view-model factory.
 */
package com.dalvirel.profile;

import app.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.EditProfileActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EditProfileActivityBase extends BaseActivity implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   EditProfileActivityBase(int layout, Integer titleId) {
      super(layout, titleId);
      // Registering in the constructor puts the listener in place before the activity's context
      // can become available, so injection is not skipped.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            EditProfileActivityBase.this.injectActivity();
         }
      }));
   }

   public final ActivityComponentManager getActivityComponentManager() {
      if(this.componentManager == null) {
         // Double-checked locking on a volatile field: at most one manager is created, and callers
         // after the first skip the lock.
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createActivityComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createActivityComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectActivity() {
      // Makes injection a one-time step for this instance even if injectActivity is called more
      // than once.
      if(!this.injected) {
         this.injected = true;
         ((EditProfileActivityInjector)this.generatedComponent()).injectEditProfileActivity(UnsafeCasts.<EditProfileActivity>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getActivityComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models Hilt knows are built by its factory; others go to the factory from super.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
