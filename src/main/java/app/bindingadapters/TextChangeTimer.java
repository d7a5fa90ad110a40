/*
 * Waits 1000 ms after it is started, then hands the text it captured to the listener as a focus
 * loss.
 */
package app.bindingadapters;

import android.os.CountDownTimer;

import listeners.OnTextInputFocusChangeListener;

public final class TextChangeTimer extends CountDownTimer {
    final int before;
    final int count;
    final OnTextInputFocusChangeListener listener;
    final CharSequence text;

    TextChangeTimer(int before, int count, OnTextInputFocusChangeListener listener, CharSequence text) {
        super(1000L, 1500L);
        this.before = before;
        this.count = count;
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Same-length replacements are skipped. Replacing one character with one (before 1, count
        // 1) sends nothing, while typing a new character (before 0, count 1) notifies.
        if (before != count)
            listener.onFocusChanged(false, String.valueOf(text));
    }
}
