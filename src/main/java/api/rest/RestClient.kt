package api.rest

import com.amplifyframework.api.rest.RestOptions
import java.lang.reflect.ParameterizedType

/**
 * Sends the app's calls to its back end: Cognito calls, and REST requests whose JSON answer is
 * parsed into a model. RestClient.java is the compiled form of this interface, written out in Java.
 */
interface RestClient {

    /**
     * Runs a Cognito call; a given [result] is returned in place of the call's own result. Failures
     * are mapped under the name [function].
     */
    suspend fun sendCognitoRequest(block: suspend () -> Any?, result: Any? = null, function: String): Any?

    /** Request whose response is deserialized into [resultType]. */
    suspend fun <T> sendRequest(options: RestOptions, method: HttpMethod, resultType: Class<T>, path: String? = null): T

    /** Request whose response is deserialized into the generic list type [resultType]. */
    suspend fun sendRequest(options: RestOptions, method: HttpMethod, resultType: ParameterizedType, path: String? = null): List<Any>?

    /** The ID token of the signed-in user. */
    suspend fun fetchConfig(): String?

    /** The access token of the signed-in user. */
    suspend fun fetchSession(): String?

    /** The refresh token of the signed-in user. */
    suspend fun clearSession(): String?
}
