/*
 * Checked exception with the fixed message "NotAuthorized"; callers tell it apart by its type.
 */
package app.error;

public final class NotAuthorizedException extends Exception {
    public NotAuthorizedException() {
        super("NotAuthorized");
    }
}
