/*
 * A single-method Java interface, so Kotlin callers can pass a lambda.
 */
package listeners;

/**
 * Told when a text field loses or gains focus, or when typing in it pauses, with its text.
 */
public interface OnTextInputFocusChangeListener {

    void onFocusChanged(boolean hasFocus, String text);
}
