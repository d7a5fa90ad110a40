/*
 * A UI action; PhoneIdentity carries a name and a phone number.
 */
package app.identity2

import app.base.UiAction

sealed class Identity : UiAction {
    class PhoneIdentity(val name: String, val phone: String) : Identity()
}
