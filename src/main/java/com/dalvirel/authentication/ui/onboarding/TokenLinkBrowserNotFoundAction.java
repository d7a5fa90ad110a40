/*
 * Wraps OnBoardingTokensFragment.onBrowserNotFound as a no-argument Function0 bound to one
 * fragment; the action button passes it to openUrlOrFallback so a browser-not-found toast appears
 * when the link cannot be opened.
 */
package com.dalvirel.authentication.ui.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TokenLinkBrowserNotFoundAction extends FunctionReferenceImpl implements Function0 {
   TokenLinkBrowserNotFoundAction(Object receiver) {
      super(0, receiver, OnBoardingTokensFragment.class, "onBrowserNotFound", "onBrowserNotFound()V", 0);
   }

   @Override
   public Object invoke() {
      this.onBrowserNotFound();
      return Unit.INSTANCE;
   }

   public final void onBrowserNotFound() {
      // The receiver must be an OnBoardingTokensFragment, or the cast throws ClassCastException.
      OnBoardingTokensFragment.onBrowserNotFound((OnBoardingTokensFragment)this.receiver);
   }
}
