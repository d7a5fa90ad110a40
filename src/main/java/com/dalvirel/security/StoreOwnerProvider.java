/*
 * Calls the wrapped function and casts the result to ViewModelStoreOwner; a result of any other
 * type fails the cast. This provider is the initializer for the shared owner Lazy.
 */
package com.dalvirel.security;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   final Function0 provider;

   public StoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
