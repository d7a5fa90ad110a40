/*
 * Checked exception with the fixed message "InvalidUserSession"; callers tell it apart by its
 * type.
 */
package app.error;

public final class InvalidUserSessionException extends Exception {
    public InvalidUserSessionException() {
        super("InvalidUserSession");
    }
}
