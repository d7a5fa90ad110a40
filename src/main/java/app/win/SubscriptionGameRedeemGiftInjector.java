/*
 * Declares a single inject entry point for a SubscriptionGameRedeemGiftFragment.
 */
package app.win;

import com.dalvirel.win.SubscriptionGameRedeemGiftFragment;

public interface SubscriptionGameRedeemGiftInjector {
  void inject(SubscriptionGameRedeemGiftFragment fragment);
}
