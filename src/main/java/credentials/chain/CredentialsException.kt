/*
 * Error raised when a credentials chain finds nothing.
 */
package credentials.chain

class CredentialsException(
    message: String,
    cause: Throwable? = null,
) : aws.smithy.kotlin.runtime.ClientException(message, cause)
