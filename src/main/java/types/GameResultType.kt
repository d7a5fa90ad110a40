/*
 * Each constant's value string equals its own name, so value and name agree for all three.
 */
package types

/**
 * Result kinds of a game as the server names them: the prize types of a game set (WINNER,
 * GAMEOVER) and the predict game type.
 */
enum class GameResultType(val value: String) {
    WINNER("WINNER"),
    GAMEOVER("GAMEOVER"),
    PREDICT("PREDICT")
}
