/*
 * UI actions for a password reset, by code or by password, plus a push-token update and
 * cancellation.
 */
package auth

import app.base.UiAction

sealed class ResetRequest: UiAction {

    class ResetWithCode(val phone: String, val code: String, val password: String) : ResetRequest()
    class ResetWithPassword(val phone: String, val password: String) : ResetRequest()
    class FcmTokenUpdate(val fcmToken: String) : ResetRequest()
    object Cancel : ResetRequest()

}
