/*
 * Optional title and text for a UI message; errorType alone can change after creation.
 */
package app.state

data class StateMessage(
    val title: String? = null,
    val message: String? = null,
    val uiComponentType: UiComponentType = UiComponentType.NoComponent,
    var errorType: ErrorType? = null
)
