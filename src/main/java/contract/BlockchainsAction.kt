package contract

import app.base.UiAction

/**
 * What the blockchains tab asks its view model to do.
 */
sealed class BlockchainsAction : UiAction {
    /** Loads the user's orders. */
    object Fetch : BlockchainsAction()
}
