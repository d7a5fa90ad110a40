/*
 * Supplies the ViewModelProvider.Factory for the lazy view model in DeleteAccountFragment. It
 * prefers the default factory of the lazily resolved store owner and falls back to the fragment's
 * own default factory.
 */
package com.dalvirel.security;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final Lazy ownerDelegate;

   public FactoryProvider(final Fragment fragment, final Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Reading the shared owner lazy here may be its first evaluation.
      ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or returns
      // a null factory. When the fragment itself is the owner, both paths reach the fragment's
      // factory.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // A null factory fails here, not later inside ViewModelProvider.
      Intrinsics.checkNotNullExpressionValue(
         factory,
         "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
      );
      return factory;
   }
}
