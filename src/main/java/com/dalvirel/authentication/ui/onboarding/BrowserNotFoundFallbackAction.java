/*
 * Same binding as BrowserNotFoundAction, a Function0 that shows the explore fragment's
 * browser-not-found toast; handleState passes this one when the loaded token list is null rather
 * than empty.
 */
package com.dalvirel.authentication.ui.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BrowserNotFoundFallbackAction extends FunctionReferenceImpl implements Function0 {
   BrowserNotFoundFallbackAction(Object receiver) {
      super(0, receiver, OnBoardingExploreFragment.class, "onBrowserNotFound", "onBrowserNotFound()V", 0);
   }

   @Override
   public Object invoke() {
      this.onBrowserNotFound();
      return Unit.INSTANCE;
   }

   public final void onBrowserNotFound() {
      // The receiver must be an OnBoardingExploreFragment, or the cast throws ClassCastException.
      OnBoardingExploreFragment.onBrowserNotFound((OnBoardingExploreFragment)this.receiver);
   }
}
