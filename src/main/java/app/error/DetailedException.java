/*
 * Checked exception that carries a message and a separate detail string.
 */
package app.error;

public final class DetailedException extends Exception {
    private String detail;

    public DetailedException(String message, String detail) {
        super(message);
        this.detail = detail;
    }
}
