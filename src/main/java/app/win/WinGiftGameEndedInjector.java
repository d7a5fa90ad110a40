/*
 * Declares a single inject entry point for a WinGiftGameEndedFragment.
 */
package app.win;

import com.dalvirel.win.WinGiftGameEndedFragment;

public interface WinGiftGameEndedInjector {
  void inject(WinGiftGameEndedFragment fragment);
}
