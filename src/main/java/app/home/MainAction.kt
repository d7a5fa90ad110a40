/*
 * A sealed set of requests, so a when over MainAction can be exhaustive; data classes carry their
 * input and objects carry none.
 */
package app.home

import app.base.UiAction

/**
 * What MainActivity asks MainViewModel to do.
 */
sealed class MainAction : UiAction {
    /** Saves the chosen language on the user's profile. */
    data class UpdateLanguage(val language: String) : MainAction()

    /** Re-reads the language, for a screen created again in it. */
    data class RefreshLanguage(val language: String) : MainAction()

    /** Refreshes the session hash. */
    object UpdateIdToken : MainAction()

    object Logout : MainAction()

    /** Registers the device's push token. */
    data class UpdateDeviceHash(val deviceHash: String) : MainAction()
}
