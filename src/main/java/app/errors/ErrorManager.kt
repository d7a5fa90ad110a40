/*
 * Splits error handling into four abstract operations and four default methods that forward to
 * them one-to-one, so an implementer overrides only the first group. The two functions returning
 * Nothing never return normally and must throw. The suspend ones can only be called from a
 * coroutine.
 */
package app.errors

import com.dalvirel.remote.models.ApiErrorResponse
import com.squareup.moshi.JsonDataException

/**
 * Maps failures of the Cognito calls and of the REST API to the app's exceptions and reports each
 * to analytics. CognitoErrorMapper implements it; AmplifyRestClient calls it by the names of the
 * second group, which hand on to the first.
 */
interface ErrorManager {

    /** The app exception for a failed Cognito call made by the function called [name]. */
    fun mapException(name: String, error: Exception): Exception

    /** Reports a failure that reached no API error body, e.g. a transport failure on [apiPath]. */
    suspend fun reportUnexpectedError(exception: Exception, apiPath: String?)

    /** Throws the app exception for an API error body received from [apiUrl]. */
    suspend fun mapApiError(errorResponse: ApiErrorResponse, apiUrl: String): Nothing

    /** Reports a response body of [apiUrl] that did not decode into its model. */
    fun reportDecodeError(apiUrl: String, error: JsonDataException)

    /**
     * Returns the mapped exception instead of throwing it; the caller decides whether to throw.
     */
    fun mapAuthError(function: String, throwable: Exception): Exception = mapException(function, throwable)

    /**
     * Path comes first here, the same order reportDecodeError uses.
     */
    fun reportError(path: String, exception: JsonDataException) = reportDecodeError(path, exception)

    suspend fun handleError(exception: Exception, path: String?) = reportUnexpectedError(exception, path)

    suspend fun handleApiError(response: ApiErrorResponse, path: String): Nothing = mapApiError(response, path)
}
