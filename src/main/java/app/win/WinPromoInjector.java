/*
 * Declares a single inject entry point for a WinPromoFragment.
 */
package app.win;

import com.dalvirel.win.WinPromoFragment;

public interface WinPromoInjector {
  void inject(WinPromoFragment fragment);
}
