package app.base

/**
 * Marker for what a screen asks its view model to do; BaseViewModel.dispatch takes it and a
 * failed action travels back as the payload of its error event so it can be retried.
 */
interface UiAction
