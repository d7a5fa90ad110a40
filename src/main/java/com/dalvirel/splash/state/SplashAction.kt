/*
 * Lists the splash-screen requests that the view model maps to data flows and results.
 */
package com.dalvirel.splash.state

import app.base.UiAction

sealed class SplashAction : UiAction {
    object LoadSplash : SplashAction()
    object LoadLanguage : SplashAction()
    object LoadUserInfo : SplashAction()
    object LoadAppConfigs : SplashAction()
    object LoadErrorMessages : SplashAction()
}
