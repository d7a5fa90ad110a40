/*
 * Implements NetworkApi for the sign-in flow by pairing Cognito operations from Amplify Auth with
 * the back end's REST endpoints. Every Cognito call is wrapped in RestClient.sendCognitoRequest
 * under the operation's name, and its untyped result is cast to the Amplify result type. REST
 * calls build RestOptions with a path and, where needed, a JSON body from JsonParser. deleteItem
 * adds the access token as the Authorization header, while getSessionList and buildUrl send no
 * header. The methods share no state beyond the injected client, parser and device id.
 */
package app.auth3

import api.rest.HttpMethod
import api.rest.RestClient
import app.authmodel.RetryOptions
import app.ids.TokenId
import app.response.SignInResponse
import app.response.UpdateAttributeResponse
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.kotlin.core.Amplify
import com.dalvirel.repository.models.requests.TempPasswordResetRequestModel
import com.dalvirel.repository.models.requests.UpdateDeviceHashRequestModel
import com.dalvirel.repository.models.responses.OnBoardingToken
import com.dalvirel.repository.models.responses.TempPasswordResponse
import com.dalvirel.repository.models.responses.UpdateDeviceHashResponse
import com.dalvirel.repository.models.responses.UserSessionInfoResponse
import com.squareup.moshi.Types
import json.JsonParser

/**
 * The user's account: Cognito calls through Amplify Auth (sign-in, password reset, user
 * attributes), each run through [RestClient.sendCognitoRequest] so its failures are mapped, and the
 * account calls of the back end. [deviceId] identifies this installation to the back end.
 */
class AmplifyAuthRepository(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser,
    private val deviceId: TokenId
) : NetworkApi {

    /**
     * The signed-in user: Cognito's user id, the name and phone number attributes (the app keeps
     * the name as the profile's user name) and the current access token.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun logout(): UserSessionInfoResponse {
        // The cast assumes getCurrentUser's result type; a null or differently typed result makes
        // it throw.
        val user = dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.getCurrentUser() },
            function = "getCurrentUser"
        ) as AuthUser
        val attributes = dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.fetchUserAttributes() },
            function = "fetchUserAttributes"
        ) as List<AuthUserAttribute>
        // An attribute Cognito does not return leaves its field null; when the attributes hold
        // only a name, phoneNumber is null. The access token comes from a third call,
        // fetchSession.
        return UserSessionInfoResponse(
            uuid = user.userId,
            username = attributes.firstOrNull { it.key == AuthUserAttributeKey.name() }?.value,
            phoneNumber = attributes.firstOrNull { it.key == AuthUserAttributeKey.phoneNumber() }?.value,
            accessToken = dataSourceService.fetchSession()
        )
    }

    /** The tokens shown before sign-in; no sign-in is needed. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getSessionList(): List<OnBoardingToken> {
        val restOptions = RestOptions.builder()
            .addPath("/onboarding/tokens")
            .build()
        // Passing a ParameterizedType selects the list overload of sendRequest, which parses the
        // JSON array as List<OnBoardingToken>. A null list from that overload makes the non-null
        // cast throw rather than return an empty list.
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = Types.newParameterizedType(List::class.java, OnBoardingToken::class.java)
        ) as List<OnBoardingToken>
    }

    /**
     * Sets a new password with the reset code sent to the phone number. The reset is then
     * complete, so nothing is left to retry.
     */
    override suspend fun updateProfile(phone: String, newPassword: String, code: String): RetryOptions {
        // The call's own result is discarded; the method returns only after sendCognitoRequest has
        // returned.
        dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.confirmResetPassword(phone, newPassword, code) },
            function = "confirmResetPassword"
        )
        return RetryOptions(isRetrying = false)
    }

    /** Has a temporary password texted to the mobile number; no sign-in is needed. */
    override suspend fun buildUrl(mobileNumber: String): TempPasswordResponse {
        val jsonRequest = serializationAdapter.toJson(
            TempPasswordResetRequestModel(mobileNumber),
            TempPasswordResetRequestModel::class.java
        )
        // No Authorization header is added. The body is the JSON text as UTF-8 bytes, the charset
        // String.toByteArray uses by default.
        val restOptions = RestOptions.builder()
            .addPath("/user/temp-password")
            .addBody(jsonRequest.toByteArray())
            .build()
        // The Class overload of sendRequest returns the parsed TempPasswordResponse as its generic
        // T, so no cast is needed here.
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = TempPasswordResponse::class.java
        )
    }

    /**
     * Returns Amplify's sign-in result itself, so the caller reads the next step, such as a
     * required new password, from it.
     */
    override suspend fun createItem(username: String, password: String): AuthSignInResult =
        dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.signIn(username, password) },
            function = "signIn"
        ) as AuthSignInResult

    /** Completes a first sign-in with the user's new password. */
    override suspend fun getItem(newPassword: String): SignInResponse {
        val result = dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.confirmSignIn(newPassword) },
            function = "confirmSignIn"
        ) as AuthSignInResult
        // Only isSignedIn is kept; the rest of Amplify's result is dropped.
        return SignInResponse(result.isSignedIn)
    }

    /** Has a password reset code texted to the mobile number. */
    override suspend fun removeItem(mobileNumber: String): AuthResetPasswordResult =
        dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.resetPassword(mobileNumber) },
            function = "resetPassword"
        ) as AuthResetPasswordResult

    /** Registers the push token of this installation for the signed-in user. */
    override suspend fun deleteItem(pushToken: String): UpdateDeviceHashResponse {
        // The access token is fetched first because it becomes the Authorization header of this
        // request.
        val session = dataSourceService.fetchSession()
        // Pairs the push token with deviceId.id, so each installation registers its own token
        // under the user.
        val jsonRequest = serializationAdapter.toJson(
            UpdateDeviceHashRequestModel(pushToken, deviceId.id),
            UpdateDeviceHashRequestModel::class.java
        )
        val restOptions = RestOptions.builder()
            .addPath("/user/device-hash")
            .addBody(jsonRequest.toByteArray())
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = UpdateDeviceHashResponse::class.java
        )
    }

    /** Saves the user's name; true when Cognito updated it. The phone number stays as it is. */
    override suspend fun updateStatus(name: String, phone: String): Boolean {
        // Failures are mapped under the same function name that getUserDetails uses, so only the
        // caller can tell the two attribute updates apart.
        val result = dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.updateUserAttribute(AuthUserAttribute(AuthUserAttributeKey.name(), name)) },
            function = "updateUserAttribute"
        ) as AuthUpdateAttributeResult
        return result.isUpdated
    }

    /** Saves the user's language as the locale attribute. */
    override suspend fun getUserDetails(language: String): UpdateAttributeResponse {
        // The language text is stored as the locale attribute exactly as given, for example "en",
        // and the Cognito flag is wrapped in UpdateAttributeResponse.
        val result = dataSourceService.sendCognitoRequest(
            block = { Amplify.Auth.updateUserAttribute(AuthUserAttribute(AuthUserAttributeKey.locale(), language)) },
            function = "updateUserAttribute"
        ) as AuthUpdateAttributeResult
        return UpdateAttributeResponse(result.isUpdated)
    }
}
