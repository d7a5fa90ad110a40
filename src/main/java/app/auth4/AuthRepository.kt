/*
 * Implements UserRemoteDataSource by forwarding each call to NetworkApi with its arguments
 * unchanged and returning the result as is, except for two methods. updateProfile turns the API
 * result into a SignInResult, and verifyCode turns it into a RetryOptions. The class holds no
 * state of its own.
 */
package app.auth4

import app.auth3.NetworkApi
import app.authmodel.RetryOptions
import app.authmodel.SignInResult
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import data.remote.UserRemoteDataSource

class AuthRepository(
    private val authServiceAPI: NetworkApi
) : UserRemoteDataSource {

    override suspend fun refreshToken() =
        authServiceAPI.logout()

    override suspend fun logout() =
        authServiceAPI.getSessionList()

    override suspend fun signUp(userStatus: String, userName: String, pass: String) =
        authServiceAPI.updateProfile(userStatus, userName, pass)

    override suspend fun fetchAvatar(userStatus: String) =
        authServiceAPI.buildUrl(userStatus)

    override suspend fun updateProfile(userStatus: String, userName: String): SignInResult =
        authServiceAPI.createItem(userStatus, userName).let { res ->
            SignInResult(res.isSignedIn, res.nextStep.signInStep == AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD)
        }

    override suspend fun resendCode(userStatus: String) =
        authServiceAPI.getItem(userStatus)

    override suspend fun verifyCode(userStatus: String): RetryOptions =
        authServiceAPI.removeItem(userStatus).let{ res ->
            res.nextStep.resetPasswordStep == AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE
        }.let { RetryOptions(it) }

    override suspend fun changePassword(userStatus: String, userName: String) =
        authServiceAPI.updateStatus(userStatus, userName)

    override suspend fun deleteAccount(userStatus: String) =
        authServiceAPI.deleteItem(userStatus)

    override suspend fun fetchProfile(userStatus: String) =
        authServiceAPI.getUserDetails(userStatus)
}
