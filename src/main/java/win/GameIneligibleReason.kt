/*
 * Each value string equals its constant's name, so value and name() give the same text.
 */
package win

/**
 * Why the user may not play a subscription gift game, as reported to analytics.
 */
enum class GameIneligibleReason(val value: String) {
    GAME_EXPIRED("GAME_EXPIRED"),
    INVALID_PAYMENT_METHOD("INVALID_PAYMENT_METHOD"),
    INVALID_SUBSCRIPTION_VALIDITY("INVALID_SUBSCRIPTION_VALIDITY")
}
