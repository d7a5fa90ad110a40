/*
 * Adapts OnTextInputFocusChangeListener to a binding. Each constructor sets exactly one of two
 * targets, and onFocusChanged forwards the focus state and text to that target, adding the
 * sourceId given at construction.
 */
package app.listeners;

import listeners.OnTextInputFocusChangeListener;

/**
 * Forwards a text field's focus changes to its binding together with the id of the field, so one
 * binding method serves all of its fields. A binding implements either of the two callbacks.
 */
public final class TextChangeListener implements OnTextInputFocusChangeListener {

    private final Listener listener;
    private final PhoneInputHandler handler;
    /**
     * Fixed per field, so a binding with several fields can tell them apart.
     */
    private final int sourceId;

    public TextChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.handler = null;
        this.sourceId = sourceId;
    }

    public TextChangeListener(PhoneInputHandler handler, int sourceId) {
        this.listener = null;
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChanged(boolean hasFocus, String text) {
        // listener is checked first; when it is null the handler is called, so the handler passed
        // to the second constructor must not be null.
        if (listener != null) {
            listener.handleCountryChange(sourceId, hasFocus, text);
        } else {
            handler.onTextAction(sourceId, hasFocus, text);
        }
    }

    public interface Listener {
        void handleCountryChange(int sourceId, boolean hasFocus, String text);
    }

    public interface PhoneInputHandler {
        void onTextAction(int sourceId, boolean hasFocus, String text);
    }
}
