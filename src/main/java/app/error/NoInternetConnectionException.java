/*
 * Checked exception with the fixed message "No Internet Connection"; callers tell it apart by its
 * type.
 */
package app.error;

public final class NoInternetConnectionException extends Exception {
    public NoInternetConnectionException() {
        super("No Internet Connection");
    }
}
