/*
 * Loaded is the only outcome, and it carries the fetched orders list to the tab.
 */
package contract

import app.base.OutcomeBase
import app.model.BlockchainOrderDataModel

/**
 * Results of BlockchainsAction.
 */
sealed class BlockchainsState : OutcomeBase {
    class Loaded(val orders: List<BlockchainOrderDataModel>) : BlockchainsState()
}
