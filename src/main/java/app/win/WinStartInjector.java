/*
 * Declares a single inject entry point for a WinStartFragment.
 */
package app.win;

import com.dalvirel.win.WinStartFragment;

public interface WinStartInjector {
  void inject(WinStartFragment fragment);
}
