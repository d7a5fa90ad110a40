/*
 * Adapts ClickCallback to a binding for phone input. Each constructor sets one of two targets, and
 * onFocusChanged passes the focus state, country code, number and validity flag on to that target
 * with a fixed sourceId.
 */
package app.listeners;

import listeners.ClickCallback;

/**
 * Forwards the phone field's changes to its binding together with the id of the field. A binding
 * implements either of the two callbacks.
 */
public final class ViewClickListener implements ClickCallback {

    private final Listener listener;
    private final ClickHandler handler;
    /**
     * Given at construction and sent with every call, so a binding can tell its fields apart.
     */
    private final int sourceId;

    public ViewClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.handler = null;
        this.sourceId = sourceId;
    }

    public ViewClickListener(ClickHandler handler, int sourceId) {
        this.listener = null;
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChanged(boolean hasFocus, String countryCode, String phoneNumber, boolean isValid) {
        // listener takes precedence when set; otherwise handler is called, and it must not be
        // null.
        if (listener != null) {
            listener.handleNumberChanged(sourceId, hasFocus, countryCode, phoneNumber, isValid);
        } else {
            handler.onTextAction(sourceId, hasFocus, countryCode, phoneNumber, isValid);
        }
    }

    public interface Listener {
        void handleNumberChanged(int sourceId, boolean hasFocus, String countryCode, String phoneNumber, boolean isValid);
    }

    public interface ClickHandler {
        void onTextAction(int sourceId, boolean hasFocus, String countryCode, String phoneNumber, boolean isValid);
    }
}
