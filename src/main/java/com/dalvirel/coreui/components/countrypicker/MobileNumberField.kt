/*
 * Combines a country code picker and a phone EditText, inflated from one layout, into a single
 * view. The picker is bound to the inflated EditText at construction, so fullNumber and isValid
 * read the typed digits through the picker, while phoneNumber reads the raw text. Errors go either
 * straight onto the input layout through error, or through setMobileError into the country label.
 */
package com.dalvirel.coreui.components.countrypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.hbb20.CountryCodePicker
import ui.binding.PhoneInputBinding

class MobileNumberField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PhoneInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var countryCodePicker: CountryCodePicker = binding.ccp
    private var phoneInput: EditText = binding.etMobileNumber

    var etPhone: EditText
        get() = phoneInput
        set(value) {
            // Replacing the field does not rebind the picker, which stays registered to the
            // EditText it was given in init.
            phoneInput = value
        }

    val countryCode: String
        get() = countryCodePicker.selectedCountryCode ?: ""

    var error: String?
        set(value) {
            binding.phoneInputLayout.error = value
        }
        get() {
            return binding.phoneInputLayout.error?.toString()
        }

    val fullNumber: String
        get() = countryCodePicker.fullNumberWithPlus

    val phoneNumber: String
        get() = phoneInput.text.toString()

    init {
        // Registration lets the picker format and validate the typed number, which fullNumber and
        // isValid depend on.
        countryCodePicker.registerCarrierNumberEditText(phoneInput)
        countryCodePicker.setTalkBackTextProvider(TalkBackTextProvider())
    }

    fun setFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
        phoneInput.onFocusChangeListener = onFocusChangeListener
    }

    fun isValid() = countryCodePicker.isValidFullNumber

    fun setMobileError(message: String?) {
        if (message != null){
            // A single space puts the layout into its error state, while the message itself is
            // shown in the country label.
            binding.phoneInputLayout.error = " "
            binding.countryLabel.text = message

        }
        else {
            binding.phoneInputLayout.error = null
            binding.countryLabel.text = null
        }
    }
}
