/*
 * Backs the reset-password phone screen: validatePhone posts an error code and the send button's
 * enabled flag, createFlow starts the reset request, and the event builders map results to user
 * states. A three-minute cooldown is measured from lastRequestTime, which is set when a request
 * starts and set again from the model's requestTime when a result reports failure.
 */
package com.dalvirel.authentication.ui.forgetpass.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.UiAction
import app.model.ResetPasswordDataModel
import app.state.ErrorType
import app.state.StateMessage
import app.state.StateValue
import auth.PhoneInput
import auth.UserState
import kotlinx.coroutines.flow.Flow
import sc.ConfirmPasswordUseCase
import sc.ResetPasswordUseCase
import commonresources.ErrorCodes
import kotlin.math.abs

class ResetPasswordViewModel constructor(
    private var resetPasswordUseCase: ResetPasswordUseCase,
    private var confirmPasswordUseCase: ConfirmPasswordUseCase

) : BaseViewModel() {

    /**
     * Null means the phone field has no error.
     */
    private val errorCode = MutableLiveData<Int?>()

    private var lastRequestTime = 0L
    private val cooldownMillis = 3 * 60 * 1000
    private val resendEnabled = MutableLiveData<Boolean>(false)

    fun setResendEnabled(value: Boolean) {
        resendEnabled.postValue(value)
    }

    fun validatePhone(
        skipValidation: Boolean,
        countryCode: String,
        phone: String,
        isNumber: Boolean
    ) {
        // Skipping only disables resend; the last posted error code stays as it was.
        if (skipValidation) {
            setResendEnabled(false)
            return
        }
        val phoneField = phone.isEmpty()
        // An empty phone is reported as required before the number check is consulted.
        val errorCodeNew = when {
            phoneField -> ErrorCodes.phoneRequired
            isNumber -> null
            else -> ErrorCodes.phoneInvalid
        }

        errorCode.postValue(errorCodeNew)

        setResendEnabled(isNumber)
    }

    fun getErrorCode(): LiveData<Int?> = errorCode

    fun getRemainingSeconds(): Long {
        val now = System.currentTimeMillis()
        // Example: 60 s after a request, (60000 - 180000) / 1000 = -120, so 120 seconds remain.
        return abs((now - lastRequestTime - cooldownMillis) / 1000)
    }

    fun createFlow(action: PhoneInput): Flow<Any> {
        return when (action) {
            is PhoneInput.PhoneNumberInput -> {
                // Stamped before the use case runs, so the cooldown starts at sending, not at the
                // reply.
                lastRequestTime = System.currentTimeMillis()
                resetPasswordUseCase(action.phoneNumber)
            }

        }
    }

    fun createSuccessEvent(
        action: PhoneInput,
        message: StateMessage?
    ): StateValue.DataStateValue {

        val state = super.createSuccessEvent(action, message)

        // A message of ErrorTypeFourth overrides the base success state with Cancelled.
        if (message?.errorType == ErrorType.ErrorTypeFourth) {
            state.value = UserState.Cancelled
        }
        return state
    }

    fun createEvent(
        action: PhoneInput,
        data: Any?
    ):StateValue {
        val model = data as ResetPasswordDataModel
        val userState = if (!model.isSuccess) {
            // A failed result restarts the cooldown from the time the model reports.
            lastRequestTime = model.requestTime
            UserState.Idle
        } else {
            UserState.Success
        }
        return StateValue.ErrorStateValue(userState)
    }

    fun getResendEnabled(): LiveData<Boolean> = resendEnabled

    fun isCooldownExpired(): Boolean {
        // The comparison is strict; while lastRequestTime is still 0 this is true.
        return System.currentTimeMillis() >
                (lastRequestTime + cooldownMillis)
    }

    /**
     * The names the reset binding uses: the send button's enabled flag, the phone error and the
     * phone input event.
     */
    fun getButtonEnabled(): LiveData<Boolean> = resendEnabled

    fun getMobileErrorRes(): LiveData<Int?> = errorCode

    /**
     * The focus flag is passed as skipValidation, so a focused field is not validated.
     */
    fun onMobileNumberChanged(hasFocus: Boolean, countryCode: String, phone: String, isValid: Boolean) =
        validatePhone(hasFocus, countryCode, phone, isValid)

    /**
     * BaseViewModel's entry points; every action of this screen is a PhoneInput.
     */
    override fun createFlow(action: UiAction): Flow<*>? = createFlow(action as PhoneInput)

    override fun createSuccessEvent(action: UiAction, message: StateMessage?): StateValue.DataStateValue =
        createSuccessEvent(action as PhoneInput, message)

    /**
     * The failure value is handed on as the model for createEvent.
     */
    override fun createEvent(action: UiAction, failure: Any?): StateValue = createEvent(action as PhoneInput, failure)
}
