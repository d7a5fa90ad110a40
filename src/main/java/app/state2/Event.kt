/*
 * Two singleton events for start and stop; sealed, so matching is exhaustive.
 */
package app.state2

sealed class Event {
    object Started: Event()
    object Stopped: Event()
}
