/*
 * Declares a single inject entry point for a WinActivity.
 */
package app.win;

import com.dalvirel.win.WinActivity;

public interface WinActivityInjector {
  void inject(WinActivity activity);
}
