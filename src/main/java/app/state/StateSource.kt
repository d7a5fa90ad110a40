/*
 * @Volatile makes a userId written on one thread visible at once to readers on other threads.
 */
package app.state

/**
 * App-wide in-memory state shared by the objects built from it; it holds the id of the signed-in
 * user that analytics events are reported under (null while nobody is signed in).
 */
class StateSource {
    @Volatile
    var userId: String? = null
}
