package auth

import app.base.OutcomeBase
import app.model.TempPasswordResponse2

sealed class AuthAction: OutcomeBase {
    object Start : AuthAction()
    object Verify: AuthAction()
    object Resend: AuthAction()
    /**
     * Submit may carry a null request.
     */
    class Submit(val request: TempPasswordResponse2?): AuthAction()
    object Confirm: AuthAction()
    /** Signing in with a temporary password failed because the password is wrong. */
    object WrongPassword: AuthAction()

}
