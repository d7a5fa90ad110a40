/*
 * Wraps a single phone number as a UI action to dispatch.
 */
package auth

import app.base.UiAction

sealed class PhoneInput: UiAction {
    class PhoneNumberInput(val phoneNumber: String) : PhoneInput()
}
