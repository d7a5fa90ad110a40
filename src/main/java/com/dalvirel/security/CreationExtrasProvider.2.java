package com.dalvirel.security;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Lazy ownerDelegate;
   final Function0 provider;

   public CreationExtrasProvider(final Function0 provider, final Lazy ownerDelegate) {
      super(0);
      this.provider = provider;
      this.ownerDelegate = ownerDelegate;
   }

   /**
    * Extras are chosen in this order. First, non-null extras from the explicit provider. Next, the
    * owner's default extras if it has a default factory. Otherwise CreationExtras.Empty, so the
    * result is never null.
    */
   @Override
   public final CreationExtras invoke() {
      Function0 extrasProvider = this.provider;
      CreationExtras extras;
      if (extrasProvider != null) {
         extras = (CreationExtras)extrasProvider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerDelegate);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      if (extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
