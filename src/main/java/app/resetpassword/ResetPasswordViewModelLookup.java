/*
 * Returns ResetPasswordViewModelNames' class name through Dagger's provides null check, which
 * throws on null.
 */
package app.resetpassword;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ResetPasswordViewModelLookup implements Factory {
  public static String getViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(
        ResetPasswordViewModelNames.getClassName());
  }
}
