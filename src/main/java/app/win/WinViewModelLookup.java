package app.win;

import ph.d_2;
import sh.a_2;

public abstract class WinViewModelLookup implements a_2 {
  /**
   * The String cast assumes d_2.d returns a String for this class name.
   */
  public static String getViewModelName() {
    return (String) d_2.d(
        WinViewModelNames.getClassName());
  }
}
