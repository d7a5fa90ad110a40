/*
 * Returns a new OnBoardingResponseMapper on each createMapper call and never reuses an instance.
 */
package app.onboarding;

import fetch.ResponseMapper;

public final class OnBoardingMapperProviderImpl implements OnBoardingMapperProvider {
    @Override
    public ResponseMapper createMapper() {
        return new OnBoardingResponseMapper();
    }
}
