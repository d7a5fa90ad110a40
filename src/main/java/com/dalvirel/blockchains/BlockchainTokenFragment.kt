/*
 * Shows one order. Once data is ready it sends a Load for the ORDER_ID argument, and when the view
 * model answers with Loaded it copies the order's nine text fields into the binding. The header is
 * set from a posted task, and any other result is ignored.
 */
package com.dalvirel.blockchains

import androidx.fragment.app.viewModels
import app.model.BlockchainOrderDataModel
import com.dalvirel.R
import com.dalvirel.blockchains.databinding.BlockchainTokenBinding
import com.dalvirel.coreui.components.header.HeaderItem
import com.dalvirel.coreui.components.header.HeaderMode
import jb.BlockchainAction
import jb.BlockchainState

/**
 * One order's detail: the token it bought and the transaction's data on the blockchain. The
 * order is the ORDER_ID argument. Its view model is its own: the activity's observer would take
 * the loaded order's event before this screen sees it.
 */
class BlockchainTokenFragment : BlockchainTokenFragmentBase(R.layout.fragment_blockchain_token) {

    override val viewModel: BlockchainsViewModel by viewModels()

    private val orderBinding: BlockchainTokenBinding?
        get() = binding as? BlockchainTokenBinding

    override fun initViews() {
        // Posted to the view's queue so the header change runs after the current pass; with no
        // view, or no header controller, nothing changes.
        view?.post {
            headerModeController?.changeHeaderMode(
                HeaderMode.StartMode(
                    startView = HeaderItem.ContentItem.SpaceItem(),
                    text = getString(R.string.blockchain_order_title),
                ),
            )
        }
    }

    override fun onDataReady() {
        // Without an ORDER_ID argument nothing is loaded and the fields stay as laid out.
        arguments?.getString("ORDER_ID")?.let { sendIntent(BlockchainAction.Load(it)) }
    }

    override fun onResult(result: Any?) {
        if (result is BlockchainState.Loaded) {
            showOrder(result.order)
        }
    }

    private fun showOrder(order: BlockchainOrderDataModel) {
        // If the binding is missing or of another type, the order is dropped.
        val binding = orderBinding ?: return
        binding.tokenTitle.text = order.tokenTitle
        binding.referenceNumber.text = order.referenceNumber
        binding.transactionDate.text = order.transactionDate
        binding.boughtFrom.text = order.boughtFrom
        binding.sentFrom.text = order.sentFrom
        binding.receiver.text = order.receiver
        binding.blockchainUsed.text = order.blockchainUsed
        binding.blockchainExplorer.text = order.blockchainExplorer
        binding.transactionHash.text = order.transactionHash
    }
}
