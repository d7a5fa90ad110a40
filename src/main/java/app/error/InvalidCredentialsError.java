/*
 * Checked exception whose message is either the fixed tag or a caller's text, so code that matches
 * on the message must handle both.
 */
package app.error;

/**
 * Wrong credentials: phone number and password, or a confirmation code. A given message (such as a
 * refused promo code's text) replaces the fixed tag.
 */
public final class InvalidCredentialsError extends Exception {
    public InvalidCredentialsError() {
        super("InvalidCredentials");
    }

    public InvalidCredentialsError(String message) {
        super(message);
    }
}
