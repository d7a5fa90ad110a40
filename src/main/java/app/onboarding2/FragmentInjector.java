/*
 * Contract for injecting dependencies into a given androidx Fragment.
 */
package app.onboarding2;

public interface FragmentInjector {

    void injectFragment(androidx.fragment.app.Fragment fragment);
}
