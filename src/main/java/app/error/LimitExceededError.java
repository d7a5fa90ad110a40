/*
 * Checked exception with no state besides its tag, so callers tell it apart by type.
 */
package app.error;

/**
 * Message is a fixed tag: too many attempts or code requests, retry later.
 */
public final class LimitExceededError extends Exception {
    public LimitExceededError() {
        super("LimitExceeded");
    }
}
