/*
 * Contract for obtaining the mapper that turns onboarding token responses into app models.
 */
package app.onboarding;

import fetch.ResponseMapper;

public interface OnBoardingMapperProvider {
    ResponseMapper createMapper();
}
