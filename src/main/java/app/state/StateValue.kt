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
    ) : StateValue(false, value, message) {

        /**
         * The form Java callers use: each set bit of mask (1 value, 2 message, 4 retryable) gives
         * that argument its default, as an omitted Kotlin argument would. marker is unused.
         */
        constructor(value: Any?, message: StateMessage?, retryable: Boolean, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0) null else value,
            if (mask and 2 != 0) null else message,
            if (mask and 4 != 0) false else retryable
        )
    }
}
