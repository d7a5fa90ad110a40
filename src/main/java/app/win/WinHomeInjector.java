/*
 * Declares a single inject entry point for a WinHomeFragment.
 */
package app.win;

import com.dalvirel.win.WinHomeFragment;

public interface WinHomeInjector {
  void inject(WinHomeFragment fragment);
}
