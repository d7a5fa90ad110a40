/*
 * Two password-step inputs: a mobile number alone, or phone number plus password.
 */
package auth

import app.base.UiAction

sealed class PasswordInput: UiAction {
    class MobileNumberInput(val mobileNumber: String) : PasswordInput()
    class PhonePasswordInput(val phoneNumber: String, val password: String) : PasswordInput()
}
