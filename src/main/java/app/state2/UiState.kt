/*
 * Four singleton UI states; sealed, so a when must cover each.
 */
package app.state2

sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Failure : UiState()
    object Empty : UiState()
}
