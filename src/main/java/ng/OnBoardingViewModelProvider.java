/*
 * Supplies a view-model map key as a constant class-name string. The getter passes it through
 * Dagger's non-null check for provided values, which throws only on null.
 */
package ng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnBoardingViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.home.tabs.vote.VoteViewModel";

    /**
     * Key of the vote tab's VoteViewModel, despite the class name: OnBoardingViewModel's key comes
     * from app.onboarding2.ViewModelNameProvider.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
