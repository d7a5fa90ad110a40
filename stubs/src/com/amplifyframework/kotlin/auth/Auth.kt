// Stand-in for com.amplifyframework:core-kotlin (interface com.amplifyframework.kotlin.auth.Auth):
// the suspending sign-in calls of the Kotlin Auth facade, with the real facade's defaults.
package com.amplifyframework.kotlin.auth

import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthFetchSessionOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult

/**
 * Declares only the calls this app makes; the library's Auth interface also has sign-up, web-UI
 * sign-in, device and other calls, so code written against the library may not compile against
 * this stub.
 */
interface Auth {
    @Throws(AuthException::class)
    suspend fun signIn(
        username: String? = null,
        password: String? = null,
        options: AuthSignInOptions = AuthSignInOptions.defaults()
    ): AuthSignInResult

    @Throws(AuthException::class)
    suspend fun confirmSignIn(
        challengeResponse: String,
        options: AuthConfirmSignInOptions = AuthConfirmSignInOptions.defaults()
    ): AuthSignInResult

    @Throws(AuthException::class)
    suspend fun resendSignUpCode(
        username: String,
        options: AuthResendSignUpCodeOptions = AuthResendSignUpCodeOptions.defaults()
    ): AuthCodeDeliveryDetails

    @Throws(AuthException::class)
    suspend fun fetchAuthSession(
        options: AuthFetchSessionOptions = AuthFetchSessionOptions.defaults()
    ): AuthSession

    @Throws(AuthException::class)
    suspend fun resetPassword(
        username: String,
        options: AuthResetPasswordOptions = AuthResetPasswordOptions.defaults()
    ): AuthResetPasswordResult

    @Throws(AuthException::class)
    suspend fun confirmResetPassword(
        username: String,
        newPassword: String,
        confirmationCode: String,
        options: AuthConfirmResetPasswordOptions = AuthConfirmResetPasswordOptions.defaults()
    )

    @Throws(AuthException::class)
    suspend fun updatePassword(oldPassword: String, newPassword: String)

    @Throws(AuthException::class)
    suspend fun fetchUserAttributes(): List<AuthUserAttribute>

    @Throws(AuthException::class)
    suspend fun updateUserAttribute(
        attribute: AuthUserAttribute,
        options: AuthUpdateUserAttributeOptions = AuthUpdateUserAttributeOptions.defaults()
    ): AuthUpdateAttributeResult

    @Throws(AuthException::class)
    suspend fun updateUserAttributes(
        attributes: List<AuthUserAttribute>,
        options: AuthUpdateUserAttributesOptions = AuthUpdateUserAttributesOptions.defaults()
    ): Map<AuthUserAttributeKey, AuthUpdateAttributeResult>

    @Throws(AuthException::class)
    suspend fun getCurrentUser(): AuthUser

    suspend fun signOut(options: AuthSignOutOptions = AuthSignOutOptions.builder().build()): AuthSignOutResult

    @Throws(AuthException::class)
    suspend fun deleteUser()

    fun getPlugin(pluginKey: String): AuthPlugin<*>
}
