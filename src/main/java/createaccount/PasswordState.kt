/*
 * Both are member-less marker interfaces, and Success is a subtype of PasswordState.
 */
package createaccount

/**
 * The password screen's view of CreateAccountState; CreateAccountState.PasswordUpdated is its
 * Success.
 */
interface PasswordState {
    interface Success : PasswordState
}
