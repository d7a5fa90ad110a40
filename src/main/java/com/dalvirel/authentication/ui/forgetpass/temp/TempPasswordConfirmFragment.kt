/*
 * Lets a user confirm the temporary password sent to their phone and then continue to the next
 * screen. The phone number and blocked flag come from fragment arguments. Submitting sends a
 * phone-and-password intent to the base class, whose outcome returns through showErrorMessage or
 * onResult. initViews reads app configurations on the main thread and, for users who are not
 * blocked and when WhatsApp is enabled, runs a 90-second countdown that ends by offering SMS and
 * WhatsApp links.
 */
package com.dalvirel.authentication.ui.forgetpass.temp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvirel.R
import com.dalvirel.core.domain.AppConfigurations
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import app.bindingadapters.FragmentUtils
import app.bindingadapters.setClickListener
import app.navigation.ScreenState
import app.base.OutcomeBase
import app.forgetpass.databinding.TempPasswordBindingBase
import auth.AuthAction
import auth.PasswordInput
import browser.intent.IntentUtils

class TempPasswordConfirmFragment : TempPasswordConfirmFragmentBase(R.layout.fragment_temp_password_confirm) {

    override val viewModel: TempPasswordViewModel by viewModels()

    private val phone: String?
        get() = arguments?.getString("EXTRA_PHONE")

    /**
     * getBoolean yields false when the key is absent, so this is null only when the fragment has
     * no arguments at all.
     */
    private val userBlocked: Boolean?
        get() = arguments?.getBoolean("EXTRA_USER_BLOCKED")

    override fun showErrorMessage(state: OutcomeBase?, message: String?) {
        // A wrong password is shown inline on the password field; every other state falls back to
        // the base handling.
        if (state is AuthAction.WrongPassword) {
            (binding as? TempPasswordBindingBase)?.passwordLayout?.error = getString(R.string.wrong_temp_password)
        } else {
            super.showErrorMessage(state, message)
        }
    }

    override fun onResult(state: Any?) {
        when (state) {
            is AuthAction.Verify -> {
                // Analytics event
                loggerConfig?.let {
                    val bundle = Bundle()
                    // The user id may be null if stateHolder is not set.
                    bundle.putString(AnalyticsParam.USER_ID.value, stateHolder?.userId)
                    it.sendEvent(AnalyticsEvent.EVENT_FIRST_ATTEMPT_SUCCESS, bundle)
                }

                val bundle = Bundle()
                // The phone is forwarded so the new-password screen receives the same number.
                bundle.putString("EXTRA_PHONE", phone)
                findNavController().navigate(R.id.action_login, bundle)
            }
            else -> {
            }
        }
    }

    override fun onContentReady() {
        (binding as? TempPasswordBindingBase)?.submitButton?.setClickListener {
            // With no phone argument or no field text, the click does nothing and no intent is
            // sent.
            val phone = phone ?: return@setClickListener
            val password = (binding as? TempPasswordBindingBase)?.passwordLayout?.editText?.text?.toString() ?: return@setClickListener
            sendIntent(PasswordInput.PhonePasswordInput(phone, password))
        }
    }

    override fun initViews() {
        CoroutineScope(Dispatchers.Main).launch {
            // Show message only in case it is not user blocked
            val displayMessageFeature = userBlocked == false && analytics?.getConfigurations()?.isWhatsappEnabled ?: false
            val configurations = analytics?.getConfigurations()
            // Without configurations the app is closed and restarted from the loading screen
            configurations ?: run {
                activity?.finish()
                router?.navigateToActivity(ScreenState.Loading, requireContext())
            }

            (binding as? TempPasswordBindingBase)?.messageText?.visibility = if (displayMessageFeature) View.VISIBLE else View.GONE

            if (displayMessageFeature) {
                // The timer only starts when the message is visible, so hidden text is never
                // updated.
                ResendCountdownTimer(this@TempPasswordConfirmFragment, configurations).start()
            }
        }
        (binding as? TempPasswordBindingBase)?.viewModel = viewModel
    }

    /**
     * Counts down 90000 ms in one-second ticks. A tick with 45500 ms left displays 45 after
     * integer division.
     */
    class ResendCountdownTimer(private val fragment: TempPasswordConfirmFragment, private val configurations: AppConfigurations?) :
        CountDownTimer(90000L, TimeUnit.SECONDS.toMillis(1)) {

        override fun onTick(millis: Long) {
            (fragment.binding as? TempPasswordBindingBase)?.messageText?.text = fragment.getString(R.string.resend_temp_password_timer, (millis / 1000).toInt())
        }

        /**
         * When the countdown ends, the timer text is replaced by two links. The SMS entry has no
         * click action, and the WhatsApp entry logs an event and opens the configured deep link.
         */
        override fun onFinish() {
            (fragment.binding as? TempPasswordBindingBase)?.messageText?.let {
                FragmentUtils.setLinkedText(
                    it,
                    mutableListOf(
                        Pair(
                            fragment.getString(R.string.send_temp_password_sms),
                            null
                        ),
                        Pair(
                            fragment.getString(R.string.send_temp_password_whatsapp)
                        ) {
                            // Analytics event
                            fragment.loggerConfig?.sendEvent(AnalyticsEvent.EVENT_TEMP_PASSWORD_SUPPORT_LINK_CLICKED)
                            // Nothing opens if the fragment is no longer attached to a context.
                            fragment.context?.let {
                                // With null configurations, the deep link passed on is null.
                                IntentUtils.openWhatsApp(it, configurations?.whatsappDeepLink?.localize())
                            }
                        }
                    ),
                    ContextCompat.getColor(fragment.requireContext(), R.color.primary_link),
                    true
                )
            }
        }
    }
}
