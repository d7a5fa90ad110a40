package app.error;

/**
 * Message is a fixed tag, spelled the same as the class name.
 */
public final class SubscriptionGiftGameExpiredException extends Exception {
    public SubscriptionGiftGameExpiredException() {
        super("SubscriptionGiftGameExpired");
    }
}
