/*
 * Supplies the CreationExtras for the explore fragment's OnBoardingViewModel. A producer passed in
 * wins when it returns non-null; otherwise the hosting activity's default extras are used, in line
 * with the activity-scoped store and factory providers.
 */
package com.dalvirel.authentication.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreViewModelExtrasProvider extends Lambda implements Function0 {
   final Function0 $extrasProducer;
   final Fragment $fragment;

   public ExploreViewModelExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      // OnBoardingExploreFragment passes a null producer, so in that use the activity defaults are
      // returned.
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException when the fragment is not attached.
      extras = this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
