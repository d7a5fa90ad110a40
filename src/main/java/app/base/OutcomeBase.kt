package app.base

/**
 * Marker for the screen states a view model publishes through BaseViewModel.updateState.
 */
interface OutcomeBase
