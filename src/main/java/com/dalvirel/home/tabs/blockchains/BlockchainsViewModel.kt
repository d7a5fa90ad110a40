/*
 * Maps the single BlockchainsAction, Fetch, to the list use case's observeAll flow and wraps each
 * value it yields as a Loaded order list inside StateValue.ErrorStateValue.
 */
package com.dalvirel.home.tabs.blockchains

import app.base.BaseViewModel
import app.base.UiAction
import contract.BlockchainsAction
import contract.BlockchainsState as BlockchainsOrders
import app.usecase.ListUseCase
import app.model.BlockchainOrderDataModel
import kotlinx.coroutines.flow.Flow
import app.state.StateValue

class BlockchainsViewModel(private val getBlockchainsOrdersUseCase: ListUseCase) :
    BaseViewModel() {

    override fun createFlow(action: UiAction): Flow<*> = fetchOrders(action as BlockchainsAction)

    override fun createEvent(action: UiAction, state: Any?): StateValue = reduceOrders(action as BlockchainsAction, state)

    fun fetchOrders(action: BlockchainsAction) = when (action) {
        is BlockchainsAction.Fetch -> getBlockchainsOrdersUseCase.observeAll()
    }

    /**
     * The cast checks only that state is a List, not its element type, and a null state throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun reduceOrders(action: BlockchainsAction, state: Any?): StateValue = when (action) {
        is BlockchainsAction.Fetch -> StateValue.ErrorStateValue(BlockchainsOrders.Loaded(state as List<BlockchainOrderDataModel>))
    }
}
