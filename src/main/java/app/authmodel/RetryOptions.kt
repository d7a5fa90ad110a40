package app.authmodel

/**
 * The outcome of a password reset request: whether the reset goes on with a code, and how long to
 * wait before another request. Without a delay there is no wait.
 */
data class RetryOptions(
    val isRetrying: Boolean,
    val retryDelay: Long = 0L
)
