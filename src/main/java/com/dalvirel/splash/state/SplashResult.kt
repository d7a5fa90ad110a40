/*
 * Wraps each splash request's loaded value, which may be null, in a typed result, and EmptyResult
 * stands for missing user info.
 */
package com.dalvirel.splash.state

import app.base.OutcomeBase
import com.dalvirel.core.domain.AppConfigurations
import com.dalvirel.domain.models.CurrentUserInfoModel
import app.model.ErrorMessage2 as ErrorMessage
import model.AuthenticationDataModel

sealed class SplashResult : OutcomeBase {
    class AuthenticationResult(val authenticationData: AuthenticationDataModel?) : SplashResult()
    class LanguageResult(val language: String?) : SplashResult()
    class AppConfigsResult(val configurations: AppConfigurations?) : SplashResult()
    class UserInfoResult(val userInfo: CurrentUserInfoModel?) : SplashResult()
    /**
     * The list is private, so code outside this class cannot read it back from the result.
     */
    class ErrorMessagesResult(private val errorMessages: List<ErrorMessage>?) : SplashResult()

    object EmptyResult : SplashResult()
}
