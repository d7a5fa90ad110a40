/*
 * Loads one blockchain order: a BlockchainAction.Load becomes the OrderUseCase flow that observes
 * the order by its id, and each value that flow emits is cast to BlockchainOrderDataModel and
 * wrapped in BlockchainState.Loaded.
 */
package com.dalvirel.blockchains

import app.base.BaseViewModel
import app.base.UiAction
import jb.BlockchainAction
import jb.BlockchainState
import app.model.BlockchainOrderDataModel
import kotlinx.coroutines.flow.Flow
import app.usecase.OrderUseCase
import app.state.StateValue

class BlockchainsViewModel(
    private val getBlockchainOrdersUseCase: OrderUseCase
) : BaseViewModel() {

    /**
     * The cast throws ClassCastException for any action that is not a BlockchainAction.
     */
    override fun createFlow(action: UiAction): Flow<*> = when (val action = action as BlockchainAction) {
        is BlockchainAction.Load -> loadOrders(action)
    }

    override fun createEvent(action: UiAction, value: Any?): StateValue = when (val action = action as BlockchainAction) {
        is BlockchainAction.Load -> buildState(action, value)
    }

    private fun loadOrders(action: BlockchainAction.Load) = getBlockchainOrdersUseCase.observeOrder(action.orderId)

    private fun buildState(action: BlockchainAction.Load, value: Any?): StateValue =
        StateValue.ErrorStateValue(BlockchainState.Loaded(value as BlockchainOrderDataModel))
}
