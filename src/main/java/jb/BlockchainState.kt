/*
 * A sealed hierarchy, so a when over it is exhaustive once Loaded is handled.
 */
package jb

import app.base.OutcomeBase
import app.model.BlockchainOrderDataModel

/**
 * Results of BlockchainAction.
 */
sealed class BlockchainState : OutcomeBase {
    class Loaded(val order: BlockchainOrderDataModel) : BlockchainState()
}
