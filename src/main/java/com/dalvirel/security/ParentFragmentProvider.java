/*
 * Returns the fragment it was built with on every call. ChangePasswordFragment passes itself, so
 * that fragment becomes the view model owner.
 */
package com.dalvirel.security;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ParentFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
