/*
 * Hosts BlockchainTokenFragment in its container and passes the intent's extras on as its
 * arguments.
 */
package com.dalvirel.blockchains

import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.dalvirel.R

/**
 * One blockchain order's detail, opened on ScreenState.Pending with the order's ORDER_ID; the
 * detail itself is BlockchainTokenFragment.
 */
class BlockchainsActivity : BlockchainsActivityBase(R.layout.activity_blockchains, R.id.blockchains_container) {

    private val viewModel: BlockchainsViewModel by viewModels()

    override fun createViewModel(): BlockchainsViewModel = viewModel

    override fun initViews() {
        // Added only when the container is empty, so after recreation the restored fragment is
        // kept rather than replaced.
        if (supportFragmentManager.findFragmentById(R.id.blockchains_container) == null) {
            supportFragmentManager.commit {
                replace(R.id.blockchains_container, BlockchainTokenFragment::class.java, intent?.extras)
            }
        }
    }

    /**
     * Nothing to load here; the fragment loads the order.
     */
    override fun loadData() = Unit
}
