/*
 * A sealed set with one case per MainAction, so observers can handle every result in an exhaustive
 * when; the language cases carry the language they concern.
 */
package app.home

import app.base.OutcomeBase

/**
 * Results of MainAction, published by MainViewModel.
 */
sealed class MainEvent : OutcomeBase {
    data class LanguageUpdated(val updated: Boolean, val language: String) : MainEvent()

    data class LanguageRefreshed(val updated: Boolean, val language: String) : MainEvent()

    data class IdTokenUpdated(val hashId: String?) : MainEvent()

    object LoggedOut : MainEvent()

    data class DeviceHashUpdated(val updated: Boolean) : MainEvent()
}
