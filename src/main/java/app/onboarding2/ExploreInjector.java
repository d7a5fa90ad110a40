/*
 * Contract for injecting dependencies into an OnBoardingExploreFragment instance.
 */
package app.onboarding2;

import com.dalvirel.authentication.ui.onboarding.OnBoardingExploreFragment;

public interface ExploreInjector {
    void injectExplore(OnBoardingExploreFragment fragment);
}
