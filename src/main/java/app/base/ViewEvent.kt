/*
 * Two data-free view signals, dismiss and retry, as singletons.
 */
package app.base

sealed class ViewEvent {
    object Dismiss : ViewEvent()
    object Retry : ViewEvent()
}
