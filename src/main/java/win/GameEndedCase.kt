/*
 * Each case's value repeats its own name, so value and name() match.
 */
package win

/**
 * Why a gift game set ended, passed to WinGiftGameEndedFragment as "GIFT_GAME_ENDED_CASE".
 */
enum class GameEndedCase(val value: String) {
    TIME_UP("TIME_UP")
}
