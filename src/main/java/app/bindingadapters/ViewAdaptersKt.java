/*
 * Binding adapters for Material text fields and the phone-number field: enabling a field, showing
 * an error from a string resource, and wiring change listeners. Focus changes go straight to the
 * listener with the real focus state. Text edits instead go through a timer that is cancelled and
 * restarted on every change, so the listener hears a focus-false report about one second after the
 * last edit. The plain text and mobile paths mirror each other, using TextChangeTimer and
 * MobileTextChangeTimer respectively.
 */
package app.bindingadapters;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

import listeners.ClickCallback;
import listeners.OnTextInputFocusChangeListener;

public abstract class ViewAdaptersKt {
    public static final void setFieldEnabled(TextInputLayout view, boolean enabled) {
        view.setEnabled(enabled);

        // Disabling also clears the entered text, while enabling leaves the text as it is.
        if (!enabled) {
            TextView editText = view.getEditText();
            if (editText != null)
                editText.setText("");
        }
    }
    public static final void setErrorRes(TextInputLayout view, Integer errorRes) {
        // Both null and 0 clear the error, so 0 can be bound to mean no error.
        view.setError(errorRes == null || errorRes == 0
                ? null
                : view.getResources().getString(errorRes));
    }

    public static final void setFocusChangeListener(TextInputEditText textInputEditText, OnTextInputFocusChangeListener onTextInputFocusChangeListener) {
        textInputEditText.setOnFocusChangeListener((view, hasFocus) -> notifyTextFocusChange(onTextInputFocusChangeListener, textInputEditText, view, hasFocus));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            // Each watcher, and so each field, has its own timer, so edits in separate fields
            // never cancel each other.
            private CountDownTimer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Restart the delay so the listener only fires once typing pauses
                if (timer != null)
                    timer.cancel();
                // The timer keeps the text object passed here and hands it to the listener when it
                // finishes.
                timer = new TextChangeTimer(before, count, onTextInputFocusChangeListener, text).start();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static final void setMobileFocusChangeListener(MobileNumberField field, ClickCallback onMobileFieldFocusChangeListener) {
        field.setFocusChangeListener((view, hasFocus) -> notifyMobileFocusChange(onMobileFieldFocusChangeListener, field, view, hasFocus));
        // Only edits in the phone part of the field start the timer.
        field.getEtPhone().addTextChangedListener(new TextWatcher() {
            private CountDownTimer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Restart the delay so the listener only fires once typing pauses
                if (timer != null)
                    timer.cancel();
                // Passes start and before. The timer's onFinish notifies only when these two
                // differ.
                timer = new MobileTextChangeTimer(start, before, onMobileFieldFocusChangeListener, field).start();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private static void notifyTextFocusChange(OnTextInputFocusChangeListener onTextInputFocusChangeListener, TextInputEditText textInputEditText, View view, boolean hasFocus) {
        // Sends the field's text as a String at the moment focus changes. String.valueOf turns a
        // null text into "null".
        onTextInputFocusChangeListener.onFocusChanged(hasFocus, String.valueOf(textInputEditText.getText()));
    }

    private static void notifyMobileFocusChange(ClickCallback onMobileFieldFocusChangeListener, MobileNumberField field, View view, boolean hasFocus) {
        onMobileFieldFocusChangeListener.onFocusChanged(hasFocus, field.getCountryCode(), field.getPhoneNumber(), field.isValid());
    }

    /**
     * Like setErrorRes: null or 0 clears the mobile error, and any other id is resolved to its
     * string.
     */
    public static final void setMobileErrorRes(MobileNumberField view, Integer errorRes) {
        view.setMobileError(errorRes == null || errorRes == 0
                ? null
                : view.getResources().getString(errorRes));
    }
}
