/*
 * LoadTokens, a parameterless singleton, is the only request declared.
 */
package contract

import app.base.UiAction

/**
 * What the onboarding screens ask OnBoardingViewModel to do.
 */
sealed class OnBoardingAction : UiAction {
    object LoadTokens : OnBoardingAction()
}
