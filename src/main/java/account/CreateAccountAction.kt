/*
 * Lists the requests the first sign-in screens send through BaseViewModel.dispatch. The class is
 * sealed, so a when over them can cover every case without an else branch.
 */
package account

import app.base.UiAction

/**
 * What the first sign-in screens ask CreateAccountViewModel to do: set the new password, set the
 * name, send the device's messaging token, and load the signed-in user's data.
 */
sealed class CreateAccountAction : UiAction {
    open class UpdatePassword(val password: String) : CreateAccountAction()
    class CreateName(val name: String, val phone: String) : CreateAccountAction()
    class SubmitDeviceData(val token: String) : CreateAccountAction()
    object SubmitUserData : CreateAccountAction()
}
