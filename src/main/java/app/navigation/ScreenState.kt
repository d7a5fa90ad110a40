/*
 * Lists the fixed set of screen states as singleton objects; because the class is sealed, a when
 * over ScreenState can cover every case without an else branch.
 */
package app.navigation

sealed class ScreenState {
    object Loading : ScreenState()
    object Empty : ScreenState()
    object Idle : ScreenState()
    object Offline : ScreenState()
    object Cancelled : ScreenState()
    object Success : ScreenState()
    object Failure : ScreenState()
    object Hidden : ScreenState()
    object Disabled : ScreenState()
    object Pending : ScreenState()
    object Retrying : ScreenState()
    object Subscriptions : ScreenState()
}
