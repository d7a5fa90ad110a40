package app.state

/**
 * The state values that use-case flows emit and view models republish: loading
 * (UnmarkedStateValue), an error message with the action to retry (DataStateValue) and a result
 * (ErrorStateValue).
 */
typealias UiState = StateValue
