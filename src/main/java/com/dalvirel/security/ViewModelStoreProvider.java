/*
 * Returns the ViewModelStore of the owner held in the shared Lazy; the created view model is kept
 * in that store. For ChangePasswordFragment this is the fragment's own store.
 */
package com.dalvirel.security;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      // This read may be the one that first resolves the owner Lazy; later reads reuse the same
      // owner.
      ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
