/*
 * Zero-argument function that calls the wrapped provider and returns its result as a
 * ViewModelStoreOwner, throwing ClassCastException if the result is not one.
 */
package com.dalvirel.security;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   final Function0 provider;

   public OwnerProvider(final Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
