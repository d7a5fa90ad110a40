/*
 * Runs the login screen. It wires the login button, the reset-password link and the temporary-PIN
 * link, sends AuthAction intents to LoginViewModel, and handles the states it reports back.
 * onResult sends a Flagged result either to the PIN screen or to a reset plus token update, and
 * sends a LoggedIn result to navigationHandler. initViews first checks for app configurations and
 * opens the loading screen when they are missing.
 */
package com.dalvirel.authentication.ui.login

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.AuthAction
import app.base.OutcomeBase
import app.forgetpass.databinding.LoginBindingBase
import app.auth.UserState
import authres.AuthIds
import authres.AuthLayout
import authres.AuthStrings
import com.google.firebase.messaging.FirebaseMessaging
import coreres.AppStrings
import extensions.setClickableText
import extensions.setOnClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ScreenState
import uires.ColorRes

class LoginFragment: LoginFragmentBase(AuthLayout.login) {
    override val viewModel: LoginViewModel by viewModels()
    /**
     * This is a getter, so each read builds two new state instances.
     */
    override val items: List<UserState>
        get() = listOf(UserState.LoggedIn(), UserState.Unflagged())

    /**
     * The text comes from passwordInput and becomes the second argument of AuthAction.Login.
     */
    private fun getEmailText() = (binding as? LoginBindingBase)?.passwordInput?.text.toString()
    private fun getPhoneNumber() = (binding as? LoginBindingBase)?.mobileNumberField?.fullNumber

    override fun showErrorMessage(outcome: OutcomeBase?, message: String?) {
        // When message is null, nothing is shown for any outcome, including Empty.
        message?.let {
            when (outcome) {
                is UserState.Empty -> {
                    (binding as? LoginBindingBase)?.mobileNumberField?.setMobileError("")
                    (binding as? LoginBindingBase)?.phoneLayout?.error = getString(AppStrings.empty_phone)
                }
                else -> super.showErrorMessage(outcome, message)
            }
        }
    }

    override fun onResult(state: Any?) {
        when (state) {
            is UserState.Flagged -> if (state.flag) {
                // With a true flag, the user id is logged as a first-attempt success and the
                // screen moves to the PIN step, passing the full phone number under EXTRA_PHONE.
                loggerConfig?.sendEvent(AnalyticsEvent.EVENT_FIRST_ATTEMPT_SUCCESS, Bundle().apply {
                    putString(AnalyticsParam.USER_ID.value, stateHolder?.userId)
                })
                findNavController().navigate(AuthIds.login_to_pin, Bundle().apply {
                    putString("EXTRA_PHONE", getPhoneNumber())
                })
            } else {
                // With a false flag, Reset is sent at once and the token update follows later from
                // the success listener.
                sendIntent(authIntent = AuthAction.Reset)
                // Hands the device's messaging token to the view model once it is available
                FirebaseMessaging.getInstance().token.addOnSuccessListener { deviceId ->
                    sendIntent(authIntent = AuthAction.UpdateFcmToken(deviceId))
                }
            }

            is UserState.LoggedIn -> navigationHandler?.saveUser(state.user)

            else -> {}
        }
    }

    override fun onContentReady() {
        (binding as? LoginBindingBase)?.loginButton?.setOnClick {
            loggerConfig?.sendEvent(AnalyticsEvent.EVENT_LOGIN_TRIAL, Bundle().apply {
                putString(AnalyticsParam.USER_ID.value, stateHolder?.userId)
            })
            // The phone number must be non-null at click time, since the !! throws otherwise.
            sendIntent(authIntent = AuthAction.Login(getPhoneNumber()!!, getEmailText()))
        }
    }

    override fun initViews() {
        headerCallbacks?.resetHeader()
        (binding as? LoginBindingBase)?.login = viewModel
        (binding as? LoginBindingBase)?.helperText?.setOnClick {
            loggerConfig?.sendEvent(AnalyticsEvent.EVENT_RESET_PASSWORD_FLOW_START)
            findNavController().navigate(AuthIds.login_to_reset)
        }
        // This runs on the main dispatcher because it touches views and starts navigation.
        CoroutineScope(Dispatchers.Main).launch {
            val configured = sharedStateManager?.getAppConfigurations() != null
            // Without app configurations this screen is closed and the loading screen is opened
            if (!configured) {
                activity?.finish()
                router?.navigateToActivity(state = ScreenState.Loading, appContext = requireContext())
            }
            (binding as? LoginBindingBase)?.linkText?.setClickableText(listOf(
                Pair(getString(AuthStrings.temp_pin_account1), null),
                Pair(getString(AuthStrings.hint_temp_password_clickable)) {
                    // Only this second text part is clickable, and the first is passed with a null
                    // action.
                    loggerConfig?.sendEvent(AnalyticsEvent.EVENT_TEMP_PASSWORD_LABEL_CLICKED)
                    findNavController().navigate(AuthIds.login_to_temp_pin)
                }
            ), ContextCompat.getColor(requireContext(), ColorRes.ocean_blue), true)
        }
    }

    override fun onDataLoaded() {
        // The idle-state activity is started first, and then finishAffinity closes this activity
        // and the ones below it in the same task. Nothing happens if the fragment has no activity.
        activity?.let {
            router?.navigateToActivity(state = ScreenState.Idle, appContext = it)
            it.finishAffinity()
        }
    }
}
