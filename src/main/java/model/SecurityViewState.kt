/*
 * Closed set of outcomes SecurityViewModel emits, so the screen can match on the subclass. Only
 * OpenPortal carries data, and its url may be null. Every other outcome is a singleton object, so
 * comparing by identity works.
 */
package model

import app.base.OutcomeBase

/**
 * States and effects SecurityViewModel publishes to the privacy-and-security screens.
 */
sealed class SecurityViewState : OutcomeBase {
    /** The session hash to open the web portal with. */
    class OpenPortal(val url: String?) : SecurityViewState()

    data object DeleteAccountSuccess : SecurityViewState()

    data object PasswordChanged : SecurityViewState()

    /** The reset code was sent; the reset flow continues in the authentication screens. */
    data object PasswordReset : SecurityViewState()

    /** The current password was refused. */
    data object PasswordErrorState : SecurityViewState()

    data object NoConnectionDialog : SecurityViewState()

    data object ErrorDialog : SecurityViewState()
}
