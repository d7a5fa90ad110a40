/*
 * TokensLoaded, the only outcome, carries the onboarding tokens list to the screens.
 */
package contract

import app.base.OutcomeBase
import model.OnBoardingToken

/**
 * Results of OnBoardingAction.
 */
sealed class OnBoardingState : OutcomeBase {
    class TokensLoaded(val tokens: List<OnBoardingToken>) : OnBoardingState()
}
