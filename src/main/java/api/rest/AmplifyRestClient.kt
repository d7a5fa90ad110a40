/*
 * Sends REST calls through Amplify and reads tokens from the current Cognito session, passing
 * failures to the error manager. Each request first requires the network tracker's state to equal
 * Event.Started and otherwise throws NoInternetConnectionException. Both sendRequest overloads
 * share executeRequest, which picks the Amplify verb from HttpMethod, returns a successful body
 * and turns any other response into a mapped error. The overloads then parse that body with the
 * JSON parser. The three token readers fetch the session the same way and differ only in the token
 * returned and the label given to mapAuthError.
 */
package api.rest

import app.error.NoInternetConnectionException
import app.errors.ErrorManager
import com.squareup.moshi.JsonDataException as ApiException
import app.state2.Event
import app.state2.ViewModelSource
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.api.rest.RestResponse
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import com.dalvirel.remote.models.ApiErrorResponse
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

class AmplifyRestClient(
    private val networkStatusTracker: ViewModelSource,
    private val serializationAdapter: JsonParser,
    private val errorManager: ErrorManager
) : RestClient {
    /**
     * Returns the access token, or null when the session holds no user pool tokens. The
     * credentials error is checked first, so it is the one thrown when both fail.
     */
    override suspend fun fetchSession(): String? {
        val session: AWSCognitoAuthSession =
            Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        session.awsCredentialsResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getAccessToken",
                throwable = it
            )
        }
        session.userPoolTokensResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getAccessToken",
                throwable = it
            )
        }
        val userPoolTokens: AWSCognitoUserPoolTokens? =
            session.userPoolTokensResult.value as AWSCognitoUserPoolTokens?
        return userPoolTokens?.accessToken
    }

    /**
     * Returns the refresh token of the current session, with the same checks as fetchSession under
     * the label getRefreshToken.
     */
    override suspend fun clearSession(): String? {
        val session: AWSCognitoAuthSession =
            Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        session.awsCredentialsResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getRefreshToken",
                throwable = it
            )
        }
        session.userPoolTokensResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getRefreshToken",
                throwable = it
            )
        }
        val userPoolTokens: AWSCognitoUserPoolTokens? =
            session.userPoolTokensResult.value as AWSCognitoUserPoolTokens?
        return userPoolTokens?.refreshToken
    }

    override suspend fun sendCognitoRequest(
        block: suspend () -> Any?,
        result: Any?,
        function: String
    ): Any? {
        // The network check sits outside the try, so NoInternetConnectionException reaches the
        // caller unmapped. Anything thrown by block goes to mapAuthError with the given function
        // label.
        if (networkStatusTracker.getStateHolder() != Event.Started) {
            throw NoInternetConnectionException()
        } else {
            try {
                // A given result is returned as is; otherwise the block's own result is returned
                if (result != null) {
                    block()
                    return result
                }
                return block()
            } catch (e: Exception) {
                throw errorManager.mapAuthError(function, e)
            }
        }
    }

    override suspend fun <T> sendRequest(
        request: RestOptions,
        mType: HttpMethod,
        clazz: Class<T>,
        typeName: String?
    ): T {
        try {
            val stringBody = executeRequest(request, mType, typeName)
            // Only JSON data errors are reported here, as request and response failures were
            // already handled inside executeRequest.
            return serializationAdapter.fromJson(stringBody, clazz) as T
        } catch (exception: ApiException) {
            errorManager.reportError(request.path, exception)
            throw exception
        }
    }

    override suspend fun sendRequest(
        request: RestOptions,
        mType: HttpMethod,
        clazz: ParameterizedType,
        typeName: String?
    ): List<Any>? {
        try {
            val stringBody = executeRequest(request, mType, typeName)
            // A null parse result becomes an empty list, so this overload never returns null
            // despite its nullable type.
            return (serializationAdapter.fromJsonList(stringBody, clazz) as List<Any>?)
                ?: arrayListOf()
        } catch (exception: ApiException) {
            errorManager.reportError(request.path, exception)
            throw exception
        }
    }

    /**
     * Returns the ID token, with the same checks as fetchSession under the label getAuthToken.
     */
    override suspend fun fetchConfig(): String? {
        val session: AWSCognitoAuthSession =
            Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
        session.awsCredentialsResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getAuthToken",
                throwable = it
            )
        }
        session.userPoolTokensResult.error?.let {
            throw errorManager.mapAuthError(
                function = "getAuthToken",
                throwable = it
            )
        }
        val userPoolTokens: AWSCognitoUserPoolTokens? =
            session.userPoolTokensResult.value as AWSCognitoUserPoolTokens?
        return userPoolTokens?.idToken
    }

    /**
     * Executes a REST request with the given method and returns the response body as a string.
     * A non-successful response is parsed into an [ApiErrorResponse] and thrown as the mapped error.
     */
    private suspend fun executeRequest(
        request: RestOptions,
        mType: HttpMethod,
        typeName: String?
    ): String {
        if (networkStatusTracker.getStateHolder() != Event.Started) {
            throw NoInternetConnectionException()
        } else {
            // A failure of the Amplify call itself is passed to handleError with the request path
            // and rethrown unchanged.
            val response: RestResponse = try {
                when (mType) {
                    HttpMethod.POST -> Amplify.API.post(request, typeName)
                    HttpMethod.GET -> Amplify.API.get(request, typeName)
                    HttpMethod.PUT -> Amplify.API.put(request, typeName)
                    HttpMethod.DELETE -> Amplify.API.delete(request, typeName)
                }
            } catch (exception: Exception) {
                errorManager.handleError(exception, request.path)
                throw exception
            }
            // Reading a successful body can also fail and is reported the same way. A
            // non-successful code falls through to the error handling below.
            try {
                if (response.code.isSuccessful) {
                    return response.data.asString()
                }
            } catch (exception: Exception) {
                errorManager.handleError(exception, request.path)
                throw exception
            }
            // The error body is parsed on the IO dispatcher, and the mapped error is thrown from
            // inside that block. If the parse itself fails, its exception escapes instead of the
            // mapped error.
            withContext(Dispatchers.IO) {
                val errorResponse = serializationAdapter.fromJson(
                    response.data.asString(),
                    ApiErrorResponse::class.java
                ) as ApiErrorResponse
                errorResponse.statusCode = response.code.hashCode().toString()
                throw errorManager.handleApiError(
                    response = errorResponse,
                    path = request.path
                )
            }
        }
    }
}
