/*
 * Returns a fixed fully qualified view model class name.
 */
package app.onboarding2;

public abstract class ViewModelNames {
  public static String viewModelClassName() {
    return "com.dalvirel.authentication.ui.onboarding.OnBoardingViewModel";
  }
}
