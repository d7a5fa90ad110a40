/*
 * Hands the view-model lazy the activity's ViewModelStore rather than the fragment's, so the
 * explore and tokens screens hosted by one activity share a single OnBoardingViewModel and its
 * token list.
 */
package com.dalvirel.authentication.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreViewModelStoreProvider extends Lambda implements Function0 {
   final Fragment $fragment;

   public ExploreViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.$fragment.requireActivity().getViewModelStore();
      return viewModelStore;
   }
}
