/*
 * Translates Amplify auth failures and API error responses into the app's exception types, and
 * sends an analytics event for each failure it handles. mapException reads the text of an
 * exception's cause and returns a credential, limit or retryable error. mapApiError always throws:
 * the exception is chosen from the first error code in the response, and the message comes from
 * locally stored localized texts, with a general fallback. reportUnexpectedError and
 * reportDecodeError only log.
 */
package app.errors

import android.content.Context
import android.os.Bundle
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger
import analytics.events.AnalyticsParam
import app.datasource.GiftCodeDataSource
import app.error.DetailedException
import app.error.InsufficientGiftGameCodesException
import app.error.InvalidCredentialsError
import app.error.InvalidPaymentMethodException
import app.error.InvalidSubscriptionValidityException
import app.error.InvalidUserSessionException
import app.error.LimitExceededError
import app.error.NotAuthorizedException
import app.error.RetryableException
import app.error.SubscriptionGiftGameExpiredException
import app.error.UserStateException
import app.locale.AppLanguage
import app.locale.LocaleManager
import com.squareup.moshi.JsonDataException as ApiException
import com.dalvirel.R
import app.service.ServiceException
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.exceptions.service.LimitExceededException
import com.dalvirel.remote.models.ApiErrorResponse
import com.dalvirel.repository.models.ErrorMessage

class CognitoErrorMapper(
    private val context: Context,
    private val errorsLocalDataProvider: GiftCodeDataSource,
    private val reportingEngine: AnalyticsLogger
) : ErrorManager {

    // Localized message configured for this API path and error code, if any.
    private fun findErrorMessage(errors: List<ErrorMessage>, apiUrl: String, code: String?): String? {
        // Arabic text is picked only when the app language is Arabic; every other language gets
        // enText. The first entry matching both path and code wins, and a null code matches only
        // entries whose errorCode is null.
        val isArabic = LocaleManager.instance.currentLanguage == AppLanguage.ARABIC
        return if (isArabic) {
            errors.find { it.apiUrl == apiUrl && it.errorCode == code }?.arText
        } else {
            errors.find { it.apiUrl == apiUrl && it.errorCode == code }?.enText
        }
    }

    override fun mapException(name: String, error: Exception): Exception {
        reportingEngine.sendEvent(
            event = AnalyticsEvent.EVENT_COGNITO_ERROR_OCCURRED,
            params = Bundle().apply {
                // The description prefers the service response message, then the cause's text,
                // then the exception's own message; a null message is logged as the text "null".
                putString(AnalyticsParam.ERROR_DESCRIPTION.value, (error.cause as? ServiceException)?.response?.message ?: error.cause?.toString() ?: error.message.toString())
                // The recovery suggestion comes from the error itself, else from its cause, else
                // null.
                putString(AnalyticsParam.RECOVERY_SUGGESTION.value, (error as? AmplifyException)?.recoverySuggestion ?: (error.cause as? AmplifyException)?.recoverySuggestion)
                putString(AnalyticsParam.FUNCTION_NAME.value, name)
            },
            withAppCenter = true
        )

        // Checks run in order and the first match wins. A null cause turns into the text "null",
        // so without a cause only the LimitExceededException type check or the fallback can apply.
        return when {
            error.cause.toString().contains(INCORRECT_USERNAME_PASSWORD) -> {
                InvalidCredentialsError()
            }

            error.cause.toString().contains(NOT_AUTHORIZED) -> {
                InvalidCredentialsError()
            }

            error.cause.toString().contains(INVALID_CODE_PROVIDED) -> {
                InvalidCredentialsError()
            }

            // This check is needed alongside the one above because "Invalid verification code
            // provided" does not contain "Invalid code provided".
            error.cause.toString().contains(INVALID_CODE_PROVIDED_SIGN_UP) -> {
                InvalidCredentialsError()
            }

            error is LimitExceededException -> {
                LimitExceededError()
            }

            else -> {
                var isUserNotLoggedIn = false
                // The flag is set when an Amplify recovery suggestion mentions sign in, in any
                // case; for example "Please Sign In again" gives true. Errors that are not Amplify
                // errors keep false.
                if (error is AmplifyException) {
                    isUserNotLoggedIn = error.recoverySuggestion.lowercase()
                        .contains("sign in".lowercase())
                }

                RetryableException(error.message, isUserNotLoggedIn)
            }

        }
    }

    override suspend fun reportUnexpectedError(
        exception: Exception,
        apiPath: String?
    ) {
        reportingEngine.sendEvent(
            event = AnalyticsEvent.EVENT_UNEXPECTED_ERROR_OCCURRED,
            params = Bundle().apply {
                putString(AnalyticsParam.API_PATH.value, apiPath)
                putString(AnalyticsParam.ERROR_TYPE.value, exception.javaClass.simpleName)
                putString(AnalyticsParam.ERROR_DESCRIPTION.value, exception.cause?.javaClass?.simpleName)
                putString(AnalyticsParam.ERROR_DETAIL.value, exception.cause?.message)
                putString(AnalyticsParam.ERROR_MESSAGE.value, exception.message)
            },
            withAppCenter = true
        )
    }

    override suspend fun mapApiError(errorResponse: ApiErrorResponse, apiUrl: String): Nothing {

        // Only the first error is used; a null or empty list leaves apiError null, which ends in
        // DetailedException.
        val apiError = errorResponse.errors?.firstOrNull() as com.dalvirel.remote.models.ApiError?

        val lang = LocaleManager.instance.run {
            // Strings are read through a context localized to the current app language, so the
            // fallback and user-not-found texts follow it.
            this.createLocalizedContext(
                context,
                this.currentLanguage.locale
            )
        }

        val errors = errorsLocalDataProvider.clearCachedCodes() as List<ErrorMessage>

        // When no stored message matches this path and code, the general error title is used.
        val errorMessage =findErrorMessage(errors,apiUrl,apiError?.code) ?:
                lang.getString(R.string.message_error_general_title)

        // statusCode is text, so only its first character is checked: "404" and "503" are
        // reported, while "302" or a null status are not.
        val errorStatus = errorResponse.statusCode
        // Only client (4xx) and server (5xx) errors are reported.
        if (errorStatus?.startsWith('4') == true || errorStatus?.startsWith('5') == true) {
            reportingEngine.sendEvent(
                event = AnalyticsEvent.EVENT_API_ERROR_OCCURRED,
                params = Bundle().apply {
                    putString(AnalyticsParam.ERROR_CODE.value, errorResponse.statusCode)
                    putString(AnalyticsParam.API_PATH.value, apiUrl)
                    putString(AnalyticsParam.ERROR_DESCRIPTION.value, apiError?.code)
                    putString(AnalyticsParam.ERROR_DETAIL.value, apiError?.detail)
                },
                withAppCenter = true
            )
        }

        // Known codes map to dedicated exceptions, and NotFirstTimeLogin shares
        // NotAuthorizedException with NotAuthorized. Only the promo-code cases and the fallback
        // carry the looked-up message.
        when (apiError?.code) {
            "InsufficientGiftGameCodes" -> {
                throw InsufficientGiftGameCodesException()
            }

            "NotAuthorized" -> {
                throw NotAuthorizedException()
            }

            "InvalidUserSession" -> {
                throw InvalidUserSessionException()
            }

            "InvalidSubscriptionValidity" -> {
                throw InvalidSubscriptionValidityException()
            }

            "NotFirstTimeLogin" -> {
                throw NotAuthorizedException()
            }

            "SubscriptionGiftGameExpired" -> {
                throw SubscriptionGiftGameExpiredException()
            }

            "UserNotExist" -> {
                // The user-not-found case uses fixed localized title and message strings instead
                // of the stored text.
                throw UserStateException(
                    lang.getString(R.string.title_error_user_not_found),
                    lang.getString(R.string.message_error_user_not_found)
                )
            }
            "InvalidPaymentMethod" ->{
                throw InvalidPaymentMethodException()

            }
            "AlreadyUsedPromoCode",
            "InvalidPromoCode" -> {
                throw InvalidCredentialsError(errorMessage)
            }


            else -> {

                // Unknown or missing codes keep the raw code, which is null when absent, next to
                // the message.
                throw DetailedException(
                    errorMessage,
                    apiError?.code
                )
            }
        }
    }

    override fun reportDecodeError(apiUrl: String, error: ApiException) {
        reportingEngine.sendEvent(
            event = AnalyticsEvent.EVENT_DECODE_ERROR_OCCURRED,
            params = Bundle().apply {
                putString(AnalyticsParam.API_PATH.value, apiUrl)
                // Fields are cut out of the message text. For "Expected a string but was NUMBER at
                // path $.name", the variable is "name", the expected type "string" and the actual
                // type "number". substringAfter returns the whole message when its delimiter is
                // missing.
                putString(
                    AnalyticsParam.VARIABLE_NAME.value,
                    error.message?.substringAfter('.')
                )
                putString(
                    AnalyticsParam.EXPECTED_TYPE.value,
                    error.message?.substringAfter(EXPECTED_WORD)?.substringBefore(" but")
                )
                putString(
                    AnalyticsParam.ACTUAL_TYPE.value,
                    error.message?.substringAfter(ACTUAL_WORD)?.substringBefore(" at")?.lowercase()
                )
            },
            withAppCenter = true
        )
    }


    /**
     * These fragments are matched against the cause's text in mapException and used as delimiters
     * in reportDecodeError.
     */
    companion object {
        private const val INCORRECT_USERNAME_PASSWORD = "Incorrect username or password."
        private const val INVALID_CODE_PROVIDED = "Invalid verification code provided"
        private const val NOT_AUTHORIZED = "Failed since user is not authorized."
        private const val INVALID_CODE_PROVIDED_SIGN_UP = "Invalid code provided"
        private const val EXPECTED_WORD = "Expected a "
        private const val ACTUAL_WORD = "was "
    }

}
