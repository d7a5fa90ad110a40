/*
 * Checked exception with the fixed message "InvalidSubscriptionValidity"; callers tell it apart by
 * its type.
 */
package app.error;

public final class InvalidSubscriptionValidityException extends Exception {
    public InvalidSubscriptionValidityException() {
        super("InvalidSubscriptionValidity");
    }
}
