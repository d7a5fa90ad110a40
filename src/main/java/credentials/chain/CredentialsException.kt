package credentials.chain

/**
 * Thrown by CredentialsChain when no provider yields credentials.
 */
class CredentialsException(
    message: String,
    cause: Throwable? = null,
) : p3.a_2(message, cause)
