package app.game

import app.state.StateMessage

/**
 * The message a failed or finished action carries to the screen.
 */
typealias Message = StateMessage
