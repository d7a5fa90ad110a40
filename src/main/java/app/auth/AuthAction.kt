/*
 * Defines the actions an auth screen can send: sign-in with phone and password, a new push token,
 * or a reset.
 */
package app.auth

import app.base.UiAction

sealed class AuthAction : UiAction {
    class SignIn(val phone: String, val password: String) : AuthAction()
    class UpdateFcmToken(val fcmToken: String) : AuthAction()
    object Reset : AuthAction()

    companion object {
        /** The sign-in screen's name for SignIn. */
        fun Login(phone: String, password: String): AuthAction = SignIn(phone, password)
    }
}
