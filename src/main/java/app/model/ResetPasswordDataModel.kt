/*
 * Holds the result of a reset request with a retry delay that defaults to 0; isSuccess and
 * requestTime simply return isRetrying and retryDelay under other names.
 */
package app.model

/**
 * The outcome of a password reset request: whether the reset goes on (a code was sent), and how
 * long to wait before another request may be sent. Without a delay there is no wait.
 */
data class ResetPasswordDataModel(
    val isRetrying: Boolean,
    val retryDelay: Long = 0L
) {
    /** The reset screen's names: the code was sent, and when the last request was made. */
    val isSuccess: Boolean get() = isRetrying
    val requestTime: Long get() = retryDelay
}
