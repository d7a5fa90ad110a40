/*
 * Zero-argument function that returns the fragment given to its constructor; DeleteAccountFragment
 * passes itself, which makes the fragment the view model store owner.
 */
package com.dalvirel.security;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public FragmentProvider(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
