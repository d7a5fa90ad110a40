package jb

import app.base.UiAction

/**
 * What the order screen asks com.dalvirel.blockchains.BlockchainsViewModel to do.
 */
sealed class BlockchainAction : UiAction {
    /** Loads one order. */
    data class Load(val orderId: String) : BlockchainAction()
}
