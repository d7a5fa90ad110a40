/*
 * Turns each authentication and profile call into a Flow of StateValue by building a Fetcher on
 * Dispatchers.IO and returning its flow(). Each stream method supplies fetch, which calls one of
 * the remote or local data sources, and mapToResult, which casts the untyped result to the
 * expected response type and wraps a model built from it. Some streams also supply process, which
 * writes the result into local session or settings storage. Every Fetcher here reports hasMore as
 * true. The mobile-number check lives in a named inner class because its fetch branches on local
 * session state before any remote call.
 */
package app.auth2

import app.datasource.SessionDataSource
import app.datasource.SettingsDataSource
import fetch.Fetcher
import app.model.CreateAccountDataModel
import app.model.LoginDataModel
import app.model.OnBoardingToken2
import app.model.ResetPasswordDataModel
import app.model.TempPasswordResponse2
import app.model.UpdateDeviceHashDataModel
import app.model.UpdatePasswordDataModel
import app.model.UpdateUserAttributeDataModel
import app.onboarding.OnBoardingMapperProvider
import app.authmodel.SignInResult as LoginResponse
import app.authmodel.RetryOptions
import app.response.SignInResponse
import app.response.UpdateAttributeResponse
import app.state.StateMessage
import app.state.StateValue
import app.streams.StreamProvider
import com.dalvirel.domain.models.CurrentUserInfoModel
import com.dalvirel.repository.models.responses.OnBoardingToken
import com.dalvirel.repository.models.responses.TempPasswordResponse
import com.dalvirel.repository.models.responses.UpdateDeviceHashResponse
import com.dalvirel.repository.models.responses.UserSessionInfoResponse
import data.remote.UserRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The four data sources are public vars that each Fetcher reads through the outer instance at call
 * time, so replacing one also changes what streams that were already created will call.
 */
class AuthRepositoryImpl(
    var authenticationRemoteDataProvider: UserRemoteDataSource,
    var authenticationLocalDataProvider: SessionDataSource,
    var languageLocalDataProvider: SettingsDataSource,
    var onBoardingMapper: OnBoardingMapperProvider,
) : StreamProvider {

    override fun streamAll(): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            // Stores the fetched session through the local data source; the cast throws
            // ClassCastException if the result is any other type.
            override suspend fun process(result: Any) {
                authenticationLocalDataProvider.saveSession(result as UserSessionInfoResponse)
            }

            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.refreshToken()
            }

            override fun mapToResult(result: Any): StateValue {
                return toUserState(result as UserSessionInfoResponse)
            }

            // Ignores message and builds the same state as mapToResult, so both paths give
            // identical output for a given response.
            override fun mapResult(
                result: Any,
                message: StateMessage?,
            ): StateValue {
                return toUserState(result as UserSessionInfoResponse)
            }

            override suspend fun handleError(error: Exception): StateValue {
                return StateValue.ErrorStateValue()
            }

            // Readiness comes from the local session refresh instead of a fixed value, unlike
            // streamByName, which returns false.
            override suspend fun awaitReady(): Boolean {
                return authenticationLocalDataProvider.refreshSession()
            }

            // The next item comes from the local data source's logout call, not from the remote
            // source that fetch uses.
            override suspend fun fetchNext(): Any? {
                return authenticationLocalDataProvider.logout()
            }

            override fun hasMore(): Boolean = true

            // Copies uuid, username, phone number and access token from the response into the user
            // model, in that constructor order.
            private fun toUserState(response: UserSessionInfoResponse) =
                StateValue.ErrorStateValue(
                        CurrentUserInfoModel(
                            response.uuid,
                            response.username,
                            response.phoneNumber,
                            response.accessToken,
                        ),
                    )
        }.flow()

    /**
     * Fetches from the remote source's logout call and expects a list of onboarding tokens back.
     */
    override fun streamDefault(): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.logout()
            }

            override fun mapToResult(result: Any): StateValue {
                // The cast checks only that the result is a List; because of type erasure, a wrong
                // element type surfaces later, when toOnBoardingState hands that element to the
                // mapper.
                return toOnBoardingState(result as List<OnBoardingToken>)
            }

            override fun hasMore(): Boolean = true

            private fun toOnBoardingState(response: List<OnBoardingToken>) =
                StateValue.ErrorStateValue(
                        response.map { token ->
                            onBoardingMapper.createMapper().map(token) as OnBoardingToken2
                        },
                    )
        }.flow()

    override fun streamByCode(fcmToken: String): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.deleteAccount(fcmToken)
            }

            override fun mapToResult(result: Any): StateValue {
                return toDeviceHashState(result as UpdateDeviceHashResponse)
            }

            override fun hasMore(): Boolean = true

            // No field of the response is read, so once the cast in mapToResult succeeds, the
            // model carries true.
            private fun toDeviceHashState(response: UpdateDeviceHashResponse) =
                StateValue.ErrorStateValue(
                        UpdateDeviceHashDataModel(
                            true,
                        ),
                    )
        }.flow()

    override fun streamByName(lang: String): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            // Ignores the fetched result and asks the settings source for config in the requested
            // lang.
            override suspend fun process(result: Any) {
                languageLocalDataProvider.fetchConfig(lang)
            }

            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.fetchProfile(lang)
            }

            override fun mapToResult(result: Any): StateValue {
                return toAttributeState(result as UpdateAttributeResponse)
            }

            // Returns a fixed false instead of consulting any data source.
            override suspend fun awaitReady(): Boolean {
                return false
            }

            override fun hasMore(): Boolean = true

            // Pairs the language reported by the response with the lang the caller passed in, so
            // both values reach the model side by side.
            private fun toAttributeState(response: UpdateAttributeResponse) =
                StateValue.ErrorStateValue(
                        UpdateUserAttributeDataModel(
                            response.language,
                            lang,
                        ),
                    )
        }.flow()

    override fun streamById(mobileNumber: String): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.fetchAvatar(mobileNumber)
            }

            override fun mapToResult(result: Any): StateValue {
                return toTempState(result as TempPasswordResponse)
            }

            override fun hasMore(): Boolean = true

            // Keeps only userBlocked from the response.
            private fun toTempState(response: TempPasswordResponse) =
                StateValue.ErrorStateValue(
                        TempPasswordResponse2(
                            response.userBlocked,
                        ),
                    )
        }.flow()

    override fun streamByFirst(newPassword: String): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.resendCode(newPassword)
            }

            override fun mapToResult(result: Any): StateValue {
                return toPasswordState(result as SignInResponse)
            }

            override fun hasMore(): Boolean = true

            // Keeps only isSuccess from the response.
            private fun toPasswordState(response: SignInResponse) =
                StateValue.ErrorStateValue(
                        UpdatePasswordDataModel(
                            response.isSuccess,
                        ),
                    )
        }.flow()

    override fun streamPair(
        phone: String,
        password: String,
    ): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            // Persists the signed-in flag from the response locally; toLoginState reads the same
            // field for isLoggedIn, so the stored flag and the emitted state match.
            override suspend fun process(result: Any) {
                authenticationLocalDataProvider.setLoggedIn((result as LoginResponse).isSignedIn)
            }

            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.updateProfile(phone, password)
            }

            override fun mapToResult(result: Any): StateValue {
                return toLoginState(result as LoginResponse)
            }

            override fun hasMore(): Boolean = true

            // needsNewPassword is the value that goes into userInfo.
            private fun toLoginState(response: LoginResponse) =
                StateValue.ErrorStateValue(
                        LoginDataModel(
                            isLoggedIn = response.isSignedIn,
                            userInfo = response.needsNewPassword,
                        ),
                    )
        }.flow()

    /**
     * Delegates to CheckMobileNumberFlow, the only stream here built from a named class instead of
     * an anonymous Fetcher.
     */
    override fun streamByPrimary(mobileNumber: String): Flow<StateValue> {
        return CheckMobileNumberFlow(mobileNumber, Dispatchers.IO).flow()
    }

    override fun streamWithPair(
        name: String,
        phone: String,
    ): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            // The same Boolean result both sets the local logged-in flag and becomes the account
            // model, so the stored flag and the emitted state agree.
            override suspend fun process(result: Any) {
                authenticationLocalDataProvider.setLoggedIn(result as Boolean)
            }

            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.changePassword(name, phone)
            }

            override fun mapToResult(result: Any): StateValue {
                return toAccountState(result as Boolean)
            }

            override fun hasMore(): Boolean = true

            private fun toAccountState(response: Boolean) =
                StateValue.ErrorStateValue(
                        CreateAccountDataModel(
                            response,
                        ),
                    )
        }.flow()

    override fun streamWithTriple(
        phone: String,
        newPassword: String,
        code: String,
    ): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch(): Any? {
                return authenticationRemoteDataProvider.signUp(phone, newPassword, code)
            }

            override fun mapToResult(result: Any): StateValue {
                return toResetState(result as RetryOptions)
            }

            override fun hasMore(): Boolean = true

            // Copies only isRetrying; retryDelay is left at ResetPasswordDataModel's default,
            // unlike toRetryState, which copies it.
            private fun toResetState(response: RetryOptions) =
                StateValue.ErrorStateValue(
                        ResetPasswordDataModel(
                            isRetrying = response.isRetrying,
                        ),
                    )
        }.flow()

    /**
     * Holds the mobile number as source and takes its dispatcher from the caller; streamByPrimary
     * passes Dispatchers.IO.
     */
    private inner class CheckMobileNumberFlow(
        private val source: String,
        dispatcher: CoroutineDispatcher,
    ) : Fetcher(dispatcher) {
        override suspend fun fetch(): Any? {
            // The stored profile value must be a Boolean, otherwise the cast throws before any
            // other call is made.
            val prevProfile = authenticationLocalDataProvider.getProfile() as Boolean
            when {
                // When the profile flag is false, the remote source is skipped and the Long from
                // clearSession becomes retryDelay, with isRetrying false. For example, a false
                // flag and 30L from clearSession give RetryOptions(false, 30), which maps to
                // ResetPasswordDataModel(isRetrying = false, retryDelay = 30).
                !prevProfile -> {
                    val retryOption = authenticationLocalDataProvider.clearSession() as Long
                    return RetryOptions(
                        isRetrying = false,
                        retryDelay = retryOption,
                    )
                }
            }
            // Its return value is discarded; only the call itself happens before verification.
            authenticationLocalDataProvider.getSubscription()
            // verifyCode must yield a RetryOptions, because mapToResult casts the result to that
            // type.
            return authenticationRemoteDataProvider.verifyCode(source)
        }

        override fun mapToResult(result: Any): StateValue {
            return toRetryState(result as RetryOptions)
        }

        override fun hasMore(): Boolean = true

        private fun toRetryState(response: RetryOptions) =
            StateValue.ErrorStateValue(
                    ResetPasswordDataModel(
                        isRetrying = response.isRetrying,
                        retryDelay = response.retryDelay,
                    ),
                )
    }
}
