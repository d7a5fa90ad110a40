/*
 * Returns the ViewModelNames class name, failing if it is null.
 */
package app.onboarding2;

public abstract class ViewModelNameProvider implements dagger.internal.Factory {
  public static String viewModelClassName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelNames.viewModelClassName());
  }
}
