/*
 * Short forms of calls the sign-in screen makes to analytics, navigation, the config store and its
 * fragment base; each fills the trailing parameters with null or false so callers pass only what
 * varies.
 */
package com.dalvirel.authentication.ui.login

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger
import android.content.Context
import app.base.BaseBindingFragment
import app.base.UiAction
import app.config.AppConfigRepository
import app.navigation.AppNavigator
import app.navigation.ScreenState
import com.dalvirel.domain.models.CurrentUserInfoModel
import og.SharedStateManager

/*
 * The forms in which the sign-in screen calls the app's services.
 */

/** An event without parameters. */
internal fun AnalyticsLogger.sendEvent(event: AnalyticsEvent) = sendEvent(event, null, false)

/**
 * Opens the activity for state with both trailing arguments left null.
 */
internal fun AppNavigator.navigateToActivity(state: ScreenState, appContext: Context) =
    navigateToActivity(state, appContext, null, null)

/** Keeps the signed-in user. */
internal fun AppConfigRepository.saveUser(user: CurrentUserInfoModel?) = saveUserInfo(user)

/** The app-wide state holding the app configuration the splash screen loaded. */
internal val BaseBindingFragment.sharedStateManager: SharedStateManager?
    get() = analytics

internal fun BaseBindingFragment.sendIntent(authIntent: UiAction) = sendIntent(authIntent)
