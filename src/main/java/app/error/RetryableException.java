/*
 * Checked exception whose flag tells the caller whether the failed operation may be retried.
 */
package app.error;

public final class RetryableException extends Exception {
    private final String message;
    private final boolean retryable;

    public RetryableException(String message, boolean retryable) {
        super();

        this.message = message;
        this.retryable = retryable;
    }

    public final boolean isRetryable() {
        return retryable;
    }

    /**
     * The message is kept in this class rather than passed to super, so this override is what
     * supplies it; it may be null.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
