/*
 * Supplies the CreationExtras for the lazily created view model. Extras from the given producer
 * come first, then the owner's default extras, then CreationExtras.Empty, so the result is never
 * null.
 */
package com.dalvirel.security;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 provider;
   final Lazy owner;

   public CreationExtrasProvider(Function0 provider, Lazy owner) {
      super(0);
      this.provider = provider;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      // ChangePasswordFragment passes a null producer, so for that screen the owner path is always
      // the one taken.
      Function0 extrasProducer = this.provider;
      CreationExtras extras;
      if(extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // Reading owner forces the shared Lazy, which is the same one the store and factory
      // providers read.
      ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if(storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      // This covers both an owner without default-factory support and an owner that returns null
      // extras.
      if(extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
