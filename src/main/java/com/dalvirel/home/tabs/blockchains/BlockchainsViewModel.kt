package com.dalvirel.home.tabs.blockchains

import app.base.BaseViewModel
import app.base.UiAction
import blockchainsscreen.BlockchainsAction
import blockchainsscreen.BlockchainsOrders
import app.usecase.ListUseCase
import app.model.BlockchainOrderDataModel
import kotlinx.coroutines.flow.Flow
import app.state.StateValue

class BlockchainsViewModel(private val getBlockchainsOrdersUseCase: ListUseCase<StateValue>) :
    BaseViewModel() {

    /**
     * The cast is unchecked, so an action that is not a BlockchainsAction throws
     * ClassCastException.
     */
    override fun createFlow(action: UiAction): Flow<StateValue> = fetchOrders(action as BlockchainsAction)

    override fun createEvent(action: UiAction, state: Any?): StateValue = reduceOrders(action as BlockchainsAction, state)

    fun fetchOrders(action: BlockchainsAction) = when (action) {
        is BlockchainsAction.Fetch -> getBlockchainsOrdersUseCase.observeAll()
    }

    /**
     * Only the List type is checked, not its elements, so wrong element types fail later when
     * read; a null state throws here.
     */
    @Suppress("UNCHECKED_CAST")
    fun reduceOrders(action: BlockchainsAction, state: Any?): StateValue = when (action) {
        is BlockchainsAction.Fetch -> StateValue.ErrorStateValue(BlockchainsOrders.Loaded(state as List<BlockchainOrderDataModel>))
    }
}
