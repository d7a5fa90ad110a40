package app.state

/**
 * Only UnmarkedStateValue lets callers choose silent; the other subclasses always pass false.
 */
abstract class StateValue(
    private val silent: Boolean,
    var value: Any? = null,
    val message: StateMessage? = null
) {

    /**
     * Defaults to silent and never carries a message.
     */
    class UnmarkedStateValue(
        value: Any? = null,
        silent: Boolean = true
    ): StateValue(silent, value, null)

    class DataStateValue(
        message: StateMessage? = null,
        value: Any? = null,
        val payload: Any? = null
    ): StateValue(false, value, message)

    class ErrorStateValue(
        value: Any? = null,
        message: StateMessage? = null,
        val retryable: Boolean = false
    ) : StateValue(false, value, message)
}
