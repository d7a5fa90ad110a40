/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so the tokens screen's
 * OnBoardingViewModel is built by the factory the activity itself uses.
 */
package com.dalvirel.authentication.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokensViewModelFactoryProvider extends Lambda implements Function0 {
   final Fragment $fragment;

   public TokensViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // requireActivity throws IllegalStateException when the fragment is detached.
      ViewModelProvider.Factory factory = this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
