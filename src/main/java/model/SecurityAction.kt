package model

import app.base.UiAction

/**
 * What the privacy-and-security screens ask SecurityViewModel to do.
 */
sealed class SecurityAction : UiAction {
    /** Changes the signed-in user's password from [oldPassword] to [newPassword]. */
    class ChangePassword(val oldPassword: String, val newPassword: String) : SecurityAction()

    /** Deletes the account of the stored user; [email] is the user name, [password] the user's UUID. */
    class DeleteAccount(val email: String, val password: String) : SecurityAction()

    /** Starts the forgotten-password reset for [email] (the user name / phone). */
    class ResetPassword(val email: String) : SecurityAction()

    /** Fetches a fresh session hash for the web portal. */
    data object UpdateIdToken : SecurityAction()
}
