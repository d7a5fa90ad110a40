package app.onboarding2;

public abstract class ViewModelNameProvider implements sh.a_2 {
  public static String viewModelClassName() {
    // Returns the name from ViewModelNames after passing it through ph.d_2.d.
    return (String) ph.d_2.d(ViewModelNames.viewModelClassName());
  }
}
