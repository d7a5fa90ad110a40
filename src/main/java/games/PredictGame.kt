/*
 * Each value string equals its constant's name, so name and value are interchangeable.
 */
package games

/**
 * The game kinds a card opens WinActivity on, passed as its GAME_SELECTED_TYPE extra.
 */
enum class PredictGame(val value: String) {
    PREDICT("PREDICT"),
    GIFT_GAME("GIFT_GAME"),
}
