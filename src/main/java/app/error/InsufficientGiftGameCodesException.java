/*
 * Checked exception with the fixed message "InsufficientGiftGameCodes"; callers tell it apart by
 * its type.
 */
package app.error;

public final class InsufficientGiftGameCodesException extends Exception {
    public InsufficientGiftGameCodesException() {
        super("InsufficientGiftGameCodes");
    }
}
