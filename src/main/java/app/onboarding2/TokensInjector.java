package app.onboarding2;

import com.dalvirel.authentication.ui.onboarding.OnBoardingTokensFragment;

/**
 * Injection entry point for OnBoardingTokensFragment instances.
 */
public interface TokensInjector {
    void injectTokens(OnBoardingTokensFragment fragment);
}
