/*
 * Checked exception with the fixed message "InvalidPaymentMethod"; callers tell it apart by its
 * type.
 */
package app.error;

public final class InvalidPaymentMethodException extends Exception {
    public InvalidPaymentMethodException() {
        super("InvalidPaymentMethod");
    }
}
