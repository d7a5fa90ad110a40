// Stand-in for com.amplifyframework:aws-auth-cognito (class AWSCognitoAuthPlugin), which is not on the
// class path: Amplify's Auth plugin over a Cognito user pool. Sign-in is not rebuilt: this plain
// plugin checks phone numbers and passwords against the users of the back end's seed data
// (backend.BackendStore, from stubs/seed.json) and issues signed user-pool tokens
// (backend.Tokens) that the replacement REST server accepts. It answers the calls the app makes:
// sign in with phone and password, the new-password step of a first sign-in, confirm sign-in, reset
// the password and confirm it with a code, resend the code, fetch and update user attributes, fetch
// the session, sign out, delete the user; its escape hatch lists the user's devices. Every other
// Auth call throws UnsupportedOperationException. Codes and temporary passwords are "texted" into
// BackendStore.messagesTo(phone).
package com.amplifyframework.auth.cognito

import android.app.Activity
import android.content.Context
import android.content.Intent
import aws.sdk.kotlin.services.cognitoidentityprovider.CognitoIdentityProviderClient
import aws.sdk.kotlin.services.cognitoidentityprovider.model.DeviceType
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListDevicesRequest
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListDevicesResponse
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.fromEpochMilliseconds
import backend.BackendStore
import backend.Tokens
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AWSCredentials
import com.amplifyframework.auth.AWSTemporaryCredentials
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException
import com.amplifyframework.auth.cognito.exceptions.service.LimitExceededException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.exceptions.InvalidStateException
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions
import com.amplifyframework.auth.options.AuthFetchSessionOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.options.AuthWebUISignInOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextUpdateAttributeStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthUpdateAttributeStep
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import org.json.JSONObject
import aws.sdk.kotlin.services.cognitoidentityprovider.model.NotAuthorizedException as CognitoNotAuthorizedException

class AWSCognitoAuthPlugin : AuthPlugin<AWSCognitoAuthService>() {

    /** The user signed in on this app install, with their tokens; null when signed out. */
    private class SignedIn(val uuid: String, val phoneNumber: String, var tokens: Array<String>)

    private val lock = Any()
    private var signedIn: SignedIn? = null

    /** The phone number of a first sign-in waiting for its new password (confirmSignIn). */
    private var awaitingNewPassword: String? = null

    /** The device this install registered per user, as Cognito's device tracking does. */
    private val deviceKeys = mutableMapOf<String, String>()

    private var region = "us-east-1"

    private val store: BackendStore
        get() = BackendStore.shared()

    override fun getPluginKey(): String = "awsCognitoAuthPlugin"

    /**
     * A fixed version string, where Amplify's plugin reports the version of the library it was
     * built from.
     */
    override fun getVersion(): String = "2.21.1"

    /** Reads the region of the user pool (CognitoUserPool.Default.Region) when it is given. */
    override fun configure(pluginConfiguration: JSONObject, context: Context) {
        val pool = pluginConfiguration.optJSONObject("CognitoUserPool")?.optJSONObject("Default")
        region = pool?.optString("Region", region) ?: region
    }

    override fun getEscapeHatch(): AWSCognitoAuthService = object : AWSCognitoAuthService {
        override val cognitoIdentityProviderClient: CognitoIdentityProviderClient = DeviceClient()
    }

    // ---------------------------------------------------------------- sign-in

    override fun signIn(
        username: String?,
        password: String?,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) = signIn(username, password, AuthSignInOptions.defaults(), onSuccess, onError)

    override fun signIn(
        username: String?,
        password: String?,
        options: AuthSignInOptions,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        synchronized(lock) {
            if (signedIn != null) {
                throw InvalidStateException(
                    "There is already a user in signedIn state. SignOut the user first before calling signIn",
                    "Sign out the current user before signing in again.",
                    null
                )
            }
            val phone = username.orEmpty()
            if (store.checkPassword(phone, password)) {
                awaitingNewPassword = phone
                AuthSignInResult(false, signInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD))
            } else {
                completeSignIn(phone)
            }
        }
    }

    override fun confirmSignIn(
        challengeResponse: String,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) = confirmSignIn(challengeResponse, AuthConfirmSignInOptions.defaults(), onSuccess, onError)

    /** Answers the new-password challenge of a first sign-in with the new password. */
    override fun confirmSignIn(
        challengeResponse: String,
        options: AuthConfirmSignInOptions,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        synchronized(lock) {
            val phone = awaitingNewPassword ?: throw InvalidStateException(
                "Sign in should be in progress to confirm it.",
                "Call signIn first.",
                null
            )
            store.completeFirstSignIn(phone, challengeResponse)
            awaitingNewPassword = null
            completeSignIn(phone)
        }
    }

    private fun completeSignIn(phone: String): AuthSignInResult {
        val uuid = store.findUser(phone)!!["uuid"] as String
        // A device this install registered stays; one the user pool no longer lists is registered anew.
        val known = deviceKeys[uuid]
        if (known == null || store.devices(uuid).none { it["deviceKey"] == known }) {
            deviceKeys[uuid] = store.rememberDevice(uuid)
        }
        signedIn = SignedIn(uuid, phone, store.issueTokens(uuid))
        return AuthSignInResult(true, signInStep(AuthSignInStep.DONE))
    }

    private fun signInStep(step: AuthSignInStep) = AuthNextSignInStep(step, emptyMap(), null, null, null)

    override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) =
        fetchAuthSession(AuthFetchSessionOptions.defaults(), onSuccess, onError)

    /** The signed-in user's tokens, renewed with the refresh token once the access token expired. */
    override fun fetchAuthSession(
        options: AuthFetchSessionOptions,
        onSuccess: Consumer<AuthSession>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        synchronized(lock) {
            val user = signedIn
            if (user == null) {
                signedOutSession()
            } else {
                val now = System.currentTimeMillis() / 1000
                val refreshed = options.forceRefresh ||
                    Tokens.verify(user.tokens[0], Tokens.ACCESS, now) == null
                if (refreshed) {
                    if (Tokens.verify(user.tokens[2], Tokens.REFRESH, now) == null) {
                        throw NotAuthorizedException(
                            "Failed since user is not authorized.",
                            "Sign in again: the refresh token has expired.",
                            CognitoNotAuthorizedException("Refresh Token has expired")
                        )
                    }
                    user.tokens = store.issueTokens(user.uuid)
                }
                val (access, id, refresh) = user.tokens
                // These credentials are made up from the user's sub and the ID token's signature
                // and last an hour; Amplify gets real ones from Cognito Identity, so no AWS
                // service accepts these.
                val credentials: AWSCredentials = AWSTemporaryCredentials(
                    "ASIA" + user.uuid.replace("-", "").take(16).uppercase(),
                    user.uuid.replace("-", ""),
                    id.substringAfterLast('.'),
                    Instant.fromEpochSeconds(now + 3600)
                )
                // The identity id here is the region plus the user-pool sub, whereas Cognito
                // Identity gives each identity its own id, distinct from the sub.
                AWSCognitoAuthSession(
                    true,
                    AuthSessionResult.success("$region:${user.uuid}"),
                    AuthSessionResult.success(credentials),
                    AuthSessionResult.success(user.uuid),
                    AuthSessionResult.success(AWSCognitoUserPoolTokens(access, id, refresh))
                )
            }
        }
    }

    /**
     * All four results fail when signed out, unlike Amplify with an identity pool that allows
     * guests, where the identity id and credentials still succeed.
     */
    private fun signedOutSession() = AWSCognitoAuthSession(
        false,
        AuthSessionResult.failure(SignedOutException()),
        AuthSessionResult.failure(SignedOutException()),
        AuthSessionResult.failure(SignedOutException()),
        AuthSessionResult.failure(SignedOutException())
    )

    override fun signOut(onComplete: Consumer<AuthSignOutResult>) =
        signOut(AuthSignOutOptions.builder().build(), onComplete)

    /**
     * Options are ignored and nothing is revoked, even for a global sign-out, so tokens already
     * handed out stay valid until they expire; Amplify also returns an AWSCognitoAuthSignOutResult
     * telling complete, partial or failed sign-out, not a plain AuthSignOutResult.
     */
    override fun signOut(options: AuthSignOutOptions, onComplete: Consumer<AuthSignOutResult>) {
        synchronized(lock) {
            signedIn = null
            awaitingNewPassword = null
        }
        onComplete.accept(AuthSignOutResult())
    }

    override fun getCurrentUser(onSuccess: Consumer<AuthUser>, onError: Consumer<AuthException>) =
        answer(onSuccess, onError) {
            val user = current()
            AuthUser(user.uuid, user.phoneNumber)
        }

    override fun deleteUser(onSuccess: Action, onError: Consumer<AuthException>) =
        done(onSuccess, onError) {
            val user = current()
            store.deleteUser(user.uuid)
            synchronized(lock) {
                signedIn = null
                deviceKeys.remove(user.uuid)
            }
        }

    // ---------------------------------------------------------------- passwords and codes

    override fun resetPassword(
        username: String,
        onSuccess: Consumer<AuthResetPasswordResult>,
        onError: Consumer<AuthException>
    ) = resetPassword(username, AuthResetPasswordOptions.defaults(), onSuccess, onError)

    /** Texts a confirmation code to the phone number; each call sends a fresh one. */
    override fun resetPassword(
        username: String,
        options: AuthResetPasswordOptions,
        onSuccess: Consumer<AuthResetPasswordResult>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        val destination = store.sendResetCode(username)
        AuthResetPasswordResult(
            false,
            AuthNextResetPasswordStep(
                AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE,
                emptyMap(),
                AuthCodeDeliveryDetails(destination, AuthCodeDeliveryDetails.DeliveryMedium.SMS, "phone_number")
            )
        )
    }

    override fun confirmResetPassword(
        username: String,
        newPassword: String,
        confirmationCode: String,
        onSuccess: Action,
        onError: Consumer<AuthException>
    ) = confirmResetPassword(username, newPassword, confirmationCode,
        AuthConfirmResetPasswordOptions.defaults(), onSuccess, onError)

    override fun confirmResetPassword(
        username: String,
        newPassword: String,
        confirmationCode: String,
        options: AuthConfirmResetPasswordOptions,
        onSuccess: Action,
        onError: Consumer<AuthException>
    ) = done(onSuccess, onError) {
        store.confirmResetCode(username, confirmationCode, newPassword)
    }

    override fun resendSignUpCode(
        username: String,
        onSuccess: Consumer<AuthCodeDeliveryDetails>,
        onError: Consumer<AuthException>
    ) = resendSignUpCode(username, AuthResendSignUpCodeOptions.defaults(), onSuccess, onError)

    /** Texts a fresh confirmation code to the phone number (the one confirmResetPassword checks). */
    override fun resendSignUpCode(
        username: String,
        options: AuthResendSignUpCodeOptions,
        onSuccess: Consumer<AuthCodeDeliveryDetails>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        // Amplify's resendSignUpCode resends the sign-up confirmation code that confirmSignUp
        // checks; here it sends the password-reset code, and confirmSignUp is not offered.
        AuthCodeDeliveryDetails(store.sendResetCode(username), AuthCodeDeliveryDetails.DeliveryMedium.SMS, "phone_number")
    }

    override fun updatePassword(
        oldPassword: String,
        newPassword: String,
        onSuccess: Action,
        onError: Consumer<AuthException>
    ) = done(onSuccess, onError) {
        store.changePassword(current().uuid, oldPassword, newPassword)
    }

    // ---------------------------------------------------------------- user attributes

    override fun fetchUserAttributes(
        onSuccess: Consumer<List<AuthUserAttribute>>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) {
        store.attributes(current().uuid).map { (key, value) -> AuthUserAttribute(attributeKey(key), value) }
    }

    override fun updateUserAttribute(
        attribute: AuthUserAttribute,
        onSuccess: Consumer<AuthUpdateAttributeResult>,
        onError: Consumer<AuthException>
    ) = updateUserAttribute(attribute, AuthUpdateUserAttributeOptions.defaults(), onSuccess, onError)

    override fun updateUserAttribute(
        attribute: AuthUserAttribute,
        options: AuthUpdateUserAttributeOptions,
        onSuccess: Consumer<AuthUpdateAttributeResult>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) { update(attribute) }

    override fun updateUserAttributes(
        attributes: List<AuthUserAttribute>,
        onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>,
        onError: Consumer<AuthException>
    ) = updateUserAttributes(attributes, AuthUpdateUserAttributesOptions.defaults(), onSuccess, onError)

    /**
     * Writes the attributes one by one, so a refusal leaves those before it written, where Amplify
     * sends the whole list in one UpdateUserAttributes request.
     */
    override fun updateUserAttributes(
        attributes: List<AuthUserAttribute>,
        options: AuthUpdateUserAttributesOptions,
        onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>,
        onError: Consumer<AuthException>
    ) = answer(onSuccess, onError) { attributes.associate { it.key to update(it) } }

    private fun update(attribute: AuthUserAttribute): AuthUpdateAttributeResult {
        // A refused attribute becomes InvalidStateException and an accepted one reports DONE at
        // once; Amplify's plugin relays Cognito's own error, and asks for a code when an attribute
        // Cognito verifies, such as phone_number, changes.
        try {
            store.updateAttribute(current().uuid, attribute.key.keyString, attribute.value)
        } catch (e: IllegalArgumentException) {
            throw InvalidStateException(e.message ?: "", "Only name and locale can be changed.", e)
        }
        return AuthUpdateAttributeResult(true, AuthNextUpdateAttributeStep(AuthUpdateAttributeStep.DONE, emptyMap(), null))
    }

    private fun attributeKey(key: String): AuthUserAttributeKey = when (key) {
        "phone_number" -> AuthUserAttributeKey.phoneNumber()
        "phone_number_verified" -> AuthUserAttributeKey.phoneNumberVerified()
        "name" -> AuthUserAttributeKey.name()
        "locale" -> AuthUserAttributeKey.locale()
        else -> AuthUserAttributeKey.custom(key)
    }

    // ---------------------------------------------------------------- escape hatch: devices

    /** Lists the devices of the user whose access token the request carries, a page at a time. */
    private inner class DeviceClient : CognitoIdentityProviderClient {
        /**
         * Pages by a plain index string and clamps the limit to 1..60, where Cognito's pagination
         * token is opaque and a limit outside its range is rejected; only the key and creation
         * date are filled, leaving out the attributes and the last-authenticated and last-modified
         * dates Cognito returns.
         */
        override suspend fun listDevices(input: ListDevicesRequest): ListDevicesResponse {
            val claims = Tokens.verify(input.accessToken, Tokens.ACCESS, System.currentTimeMillis() / 1000)
                ?: throw CognitoNotAuthorizedException("Invalid Access Token")
            val devices = store.devices(claims["sub"] as String)
            val start = input.paginationToken?.toIntOrNull() ?: 0
            val end = minOf(devices.size, start + (input.limit ?: 60).coerceIn(1, 60))
            return ListDevicesResponse {
                this.devices = devices.subList(minOf(start, end), end).map { device ->
                    DeviceType {
                        deviceKey = device["deviceKey"] as String
                        deviceCreateDate = Instant.fromEpochMilliseconds((device["createdMillis"] as Number).toLong())
                    }
                }
                paginationToken = if (end < devices.size) end.toString() else null
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private fun current(): SignedIn = synchronized(lock) { signedIn } ?: throw SignedOutException()

    /** Runs a call and hands its result or its refusal, as an Amplify AuthException, to the callbacks. */
    private fun <T : Any> answer(onSuccess: Consumer<T>, onError: Consumer<AuthException>, call: () -> T) {
        // Callbacks run on the caller's thread before the call returns, and only refusals and
        // AuthExceptions reach onError; Amplify's plugin works off the calling thread and hands
        // other failures to onError as well.
        val result = try {
            call()
        } catch (refusal: BackendStore.CognitoRefusal) {
            onError.accept(authException(refusal))
            return
        } catch (error: AuthException) {
            onError.accept(error)
            return
        }
        onSuccess.accept(result)
    }

    private fun done(onSuccess: Action, onError: Consumer<AuthException>, call: () -> Unit) =
        answer(Consumer<Unit> { onSuccess.call() }, onError, call)

    private fun authException(refusal: BackendStore.CognitoRefusal): AuthException {
        val message = refusal.message ?: ""
        return when (refusal.kind) {
            BackendStore.Refusal.NOT_AUTHORIZED -> NotAuthorizedException(
                "Failed since user is not authorized.",
                "Check whether the given values are correct and the user is authorized to perform the operation.",
                CognitoNotAuthorizedException(message)
            )
            BackendStore.Refusal.USER_NOT_FOUND ->
                UserNotFoundException(aws.sdk.kotlin.services.cognitoidentityprovider.model.UserNotFoundException(message))
            BackendStore.Refusal.CODE_MISMATCH ->
                CodeMismatchException(aws.sdk.kotlin.services.cognitoidentityprovider.model.CodeMismatchException(message))
            BackendStore.Refusal.LIMIT_EXCEEDED ->
                LimitExceededException(aws.sdk.kotlin.services.cognitoidentityprovider.model.LimitExceededException(message))
            BackendStore.Refusal.INVALID_PASSWORD ->
                InvalidPasswordException(aws.sdk.kotlin.services.cognitoidentityprovider.model.InvalidPasswordException(message))
            null -> NotAuthorizedException()
        }
    }

    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("Not offered by the stand-in Cognito plugin: the app does not call it")

    // ---------------------------------------------------------------- calls the app does not make

    override fun signUp(
        username: String, password: String, options: AuthSignUpOptions,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun confirmSignUp(
        username: String, confirmationCode: String, options: AuthConfirmSignUpOptions,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun confirmSignUp(
        username: String, confirmationCode: String,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun signInWithSocialWebUI(
        provider: AuthProvider, callingActivity: Activity,
        onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun signInWithSocialWebUI(
        provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions,
        onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun signInWithWebUI(
        callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun signInWithWebUI(
        callingActivity: Activity, options: AuthWebUISignInOptions,
        onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun handleWebUISignInResponse(intent: Intent?) {
        unsupported()
    }

    override fun rememberDevice(onSuccess: Action, onError: Consumer<AuthException>) {
        unsupported()
    }

    override fun forgetDevice(onSuccess: Action, onError: Consumer<AuthException>) {
        unsupported()
    }

    override fun forgetDevice(device: AuthDevice, onSuccess: Action, onError: Consumer<AuthException>) {
        unsupported()
    }

    override fun fetchDevices(onSuccess: Consumer<List<AuthDevice>>, onError: Consumer<AuthException>) {
        unsupported()
    }

    override fun resendUserAttributeConfirmationCode(
        attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions,
        onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun resendUserAttributeConfirmationCode(
        attributeKey: AuthUserAttributeKey,
        onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>
    ) {
        unsupported()
    }

    override fun confirmUserAttribute(
        attributeKey: AuthUserAttributeKey, confirmationCode: String,
        onSuccess: Action, onError: Consumer<AuthException>
    ) {
        unsupported()
    }
}
