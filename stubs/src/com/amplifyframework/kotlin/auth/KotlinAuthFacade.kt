// Stand-in for com.amplifyframework:core-kotlin (class com.amplifyframework.kotlin.auth.KotlinAuthFacade):
// suspend wrappers over the Java core's Amplify.Auth (callbacks turned into a resume).
package com.amplifyframework.kotlin.auth

import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.AuthCodeDeliveryDetails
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
import com.amplifyframework.core.Amplify
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps the same subset as Auth; the library's facade also wraps the Java category's sign-up,
 * web-UI sign-in and device calls, which this stub omits.
 */
class KotlinAuthFacade(private val delegate: AuthCategory = Amplify.Auth) : Auth {

    override suspend fun signIn(username: String?, password: String?, options: AuthSignInOptions): AuthSignInResult =
        suspendCoroutine { continuation ->
            delegate.signIn(username, password, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun confirmSignIn(challengeResponse: String, options: AuthConfirmSignInOptions): AuthSignInResult =
        suspendCoroutine { continuation ->
            delegate.confirmSignIn(challengeResponse, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions): AuthCodeDeliveryDetails =
        suspendCoroutine { continuation ->
            delegate.resendSignUpCode(username, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun fetchAuthSession(options: AuthFetchSessionOptions): AuthSession =
        suspendCoroutine { continuation ->
            delegate.fetchAuthSession(options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun resetPassword(username: String, options: AuthResetPasswordOptions): AuthResetPasswordResult =
        suspendCoroutine { continuation ->
            delegate.resetPassword(username, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun confirmResetPassword(
        username: String,
        newPassword: String,
        confirmationCode: String,
        options: AuthConfirmResetPasswordOptions
    ) = suspendCoroutine<Unit> { continuation ->
        delegate.confirmResetPassword(username, newPassword, confirmationCode, options,
            { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
    }

    override suspend fun updatePassword(oldPassword: String, newPassword: String) =
        suspendCoroutine<Unit> { continuation ->
            delegate.updatePassword(oldPassword, newPassword, { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        }

    override suspend fun fetchUserAttributes(): List<AuthUserAttribute> =
        suspendCoroutine { continuation ->
            delegate.fetchUserAttributes({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun updateUserAttribute(
        attribute: AuthUserAttribute,
        options: AuthUpdateUserAttributeOptions
    ): AuthUpdateAttributeResult = suspendCoroutine { continuation ->
        delegate.updateUserAttribute(attribute, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
    }

    override suspend fun updateUserAttributes(
        attributes: List<AuthUserAttribute>,
        options: AuthUpdateUserAttributesOptions
    ): Map<AuthUserAttributeKey, AuthUpdateAttributeResult> = suspendCoroutine { continuation ->
        delegate.updateUserAttributes(attributes, options, { continuation.resume(it) }, { continuation.resumeWithException(it) })
    }

    override suspend fun getCurrentUser(): AuthUser =
        suspendCoroutine { continuation ->
            delegate.getCurrentUser({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }

    override suspend fun signOut(options: AuthSignOutOptions): AuthSignOutResult =
        suspendCoroutine { continuation ->
            delegate.signOut(options) { continuation.resume(it) }
        }

    override suspend fun deleteUser() =
        suspendCoroutine<Unit> { continuation ->
            delegate.deleteUser({ continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        }

    override fun getPlugin(pluginKey: String): AuthPlugin<*> = delegate.getPlugin(pluginKey)
}
