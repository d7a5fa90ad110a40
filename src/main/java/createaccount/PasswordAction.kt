/*
 * Submit only forwards the password to UpdatePassword's constructor and adds no members.
 */
package createaccount

import account.CreateAccountAction

/**
 * The password screen's name for CreateAccountAction.UpdatePassword.
 */
object PasswordAction {
    class Submit(password: String) : CreateAccountAction.UpdatePassword(password)
}
