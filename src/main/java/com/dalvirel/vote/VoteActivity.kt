/*
 * Opens the vote flow and, when it is launched with an answer id, jumps straight to the completion
 * screen. The view model comes from viewModels(), so it is created lazily and kept for the
 * activity across configuration changes. createViewModel hands that same instance to the base
 * class.
 */
package com.dalvirel.vote

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.model.VoteDetails
import app.vote.LayoutIds
import app.vote.ViewIds

/**
 * Hosts the vote flow (nav_vote): VoteHomeFragment, VoteStartFragment, VoteCompleteFragment.
 * Extras: "VOTE" (VoteDetails), "VOTE_ID", and "VOTE_ANSWER_ID" when the user has already
 * answered, in which case the flow opens on that answer.
 */
class VoteActivity : VoteBaseActivity(LayoutIds.LAYOUT_VOTE, ViewIds.nav_host_fragment) {

    private val viewModel: VoteViewModel by viewModels()

    override fun createViewModel(): VoteViewModel = viewModel

    override fun isFragmentHost() = true

    override fun initViews() {
        // Without an answer id the flow stays on whatever screen the nav host opened.
        val answerId = intent?.getStringExtra("VOTE_ANSWER_ID") ?: return
        navigateWithAnswer(answerId, intent?.getParcelableExtra("VOTE"))
    }

    override fun loadData() {
    }

    override fun onResult(result: Any?) {
        // The flow's screens take the view model's results themselves.
    }

    /**
     * Shows the completion screen on the answer [answerId] the user gave in [vote], in place of
     * the vote's home screen.
     */
    fun navigateWithAnswer(answerId: String, vote: VoteDetails?) {
        val navHost = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        // popUpTo the home destination with inclusive set to true removes home from the back
        // stack, so Back from the completion screen does not return to it.
        navHost.navController.navigate(
            ViewIds.VOTE_COMPLETE_DESTINATION,
            Bundle().apply {
                putParcelable("VOTE", vote)
                putString("VOTE_ANSWER_ID", answerId)
            },
            NavOptions.Builder().setPopUpTo(ViewIds.VOTE_HOME_DESTINATION, true).build()
        )
    }
}
