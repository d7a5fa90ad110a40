/*
 * The class is open for subclassing; the exception message is the response's message, and it is
 * null when there is no response or the response has no message.
 */
package app.service

/**
 * A failure answered by a back-end service, keeping the service's response (its status code and
 * message).
 */
open class ServiceException(val response: Response?, cause: Throwable? = null) :
    Exception(response?.message, cause) {

    data class Response(val statusCode: Int?, val message: String?)
}
