/*
 * Waits 1000 ms after it is started, then reports the phone field's current state to the callback
 * as a focus loss.
 */
package app.bindingadapters;

import android.os.CountDownTimer;

import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

import listeners.ClickCallback;

public final class MobileTextChangeTimer extends CountDownTimer {
    final int start;
    final int before;
    final ClickCallback listener;
    final MobileNumberField field;

    MobileTextChangeTimer(int start, int before, ClickCallback listener, MobileNumberField field) {
        super(1000L, 1500L);
        this.start = start;
        this.before = before;
        this.listener = listener;
        this.field = field;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The country code, number and validity are read from the field when the timer finishes,
        // not when it is created. Equal start and before values, e.g. both 0, send nothing.
        if (start != before)
            listener.onFocusChanged(false, field.getCountryCode(), field.getPhoneNumber(), field.isValid());
    }
}
