/*
 * Adapts OnTextInputFocusChangeListener to a Listener that also receives a source id, so one
 * listener can serve several fields and tell which of them changed.
 */
package app.callbacks;

import listeners.OnTextInputFocusChangeListener;

/**
 * Forwards a text field's focus changes to its binding together with the id of the field.
 */
public final class FocusChangeCallback implements OnTextInputFocusChangeListener {

    private final Listener listener;
    /**
     * Fixed at construction and passed unchanged with every focus change.
     */
    private final int sourceId;

    public FocusChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChanged(boolean hasFocus, String text) {
        listener.onFocusChange(sourceId, hasFocus, text);
    }

    public interface Listener {
        void onFocusChange(int sourceId, boolean hasFocus, String text);
    }
}
