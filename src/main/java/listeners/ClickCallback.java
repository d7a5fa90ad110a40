/*
 * One callback carries everything a caller needs to validate the phone field without reading the
 * view again.
 */
package listeners;

/**
 * Told when the phone field loses or gains focus, or when typing in it pauses, with the country's
 * dialling code, the number and whether the whole number is valid.
 */
public interface ClickCallback {

    void onFocusChanged(boolean hasFocus, String countryCode, String phoneNumber, boolean isValid);
}
