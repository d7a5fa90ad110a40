/*
 * Shows the vote screen as a card list with an open-votes section and a history section. Results
 * reach onResult and go to handleState, which either asks for more data or redraws the list. When
 * data is ready, a page-style request goes out; a Sections result then asks for open votes and
 * history. The list is redrawn once both have loaded. Clicking a card stores it in selectedVote,
 * logs an analytics event and sends a vote intent; the UserVote result then navigates, reading
 * that stored card.
 */
package com.dalvirel.home.tabs.vote

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvirel.R
import adapters.CardsAdapter
import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter
import app.model.VoteDetails as Vote
import com.dalvirel.home.MainActivity
import com.dalvirel.home.MainViewModel
import extensions.withSuspendStart
import app.cards.CardPlaceholder
import app.cards.CardSection
import app.cards.CardItem
import app.binding.ListScreenBinding
import voting.VoteAction
import voting.VoteResult
import app.navigation.ScreenState
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VoteFragment : VoteHiltBase(R.layout.fragment_vote) {
    /**
     * Stays null until the coroutine in initViews builds it, so updateVotes calls made before then
     * do nothing.
     */
    private var adapter: CardsAdapter? = null
    /**
     * Set on card click before the vote intent is sent, and read back when the UserVote result
     * arrives.
     */
    private var selectedVote: Vote? = null

    override val viewModel: VoteViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Read once from the arguments; it is false when the fragment has no arguments.
     */
    private val hasActionToken: Boolean by lazy {
        arguments?.containsKey("ACTION_TOKEN_ID") ?: false
    }

    override fun getSectionName() = getString(R.string.bottom_nav_vote)

    override fun onDataReady() {
        // Sends nothing when there is no home token id.
        navigationHandler?.getHomeToken()?.id?.let {
            sendIntent(VoteAction.PageStyleAction(it))
        }
    }

    override fun onContentReady() {
        // Collected in the view lifecycle scope, so collection stops with the view. If the list is
        // already at the top, each event refreshes it; otherwise the list scrolls to the top over
        // 700 ms.
        mainViewModel.eventFlow.onEach {
            if ((binding as? ListScreenBinding)?.scrollView?.scrollY == 0) {
                onRefresh()
            } else {
                (binding as? ListScreenBinding)?.scrollView?.smoothScrollTo(0, 0, 700)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initViews() {
        headerCallbacks?.hideHeader()
        (activity as? MainActivity)?.holdTransition()

        viewLifecycleOwner.lifecycleScope.launch {
            adapter =
                CardsAdapter.Builder()
                    .add(CardsSectionDelegateAdapter(onClickAction = {
                        viewModel.findCardById((it.payload?.payload as Vote).id)
                            ?.let { card ->
                                card.tokenId?.let { cardId ->
                                    card.id?.let { historyId ->
                                        selectedVote = card

                                        loggerConfig?.sendEvent(
                                            AnalyticsEvent.EVENT_VOTE_CARD_CLICKED,
                                            Bundle().apply {
                                                putString(AnalyticsParam.USER_ID.value, stateHolder?.userId)
                                                putString(
                                                    AnalyticsParam.VOTE_NAME.value,
                                                    card.mediaCard?.title
                                                )
                                            }
                                        )
                                        // The card's tokenId goes in as cardId and its own id as
                                        // historyId.
                                        sendIntent(VoteAction.UserVoteAction(cardId, historyId))
                                    }
                                }
                            }
                    },
                        sectionId = navigationHandler?.getBackStackTopState {}
                    )).build()

            this@VoteFragment.withSuspendStart {
                (binding as? ListScreenBinding)?.recyclerView?.adapter = adapter
            }
        }
    }

    private fun updateVotes() {
        // This is a var because the history-empty branch swaps in a new one-section list.
        var sections = viewModel.sections
        val openVotes = viewModel.openVotes
        val history = viewModel.history
        // Nothing is drawn until both lists have loaded, so whichever load finishes first returns
        // without a redraw.
        if (openVotes != null && history != null) {
            val placeholder = CardPlaceholder(getString(R.string.placeholder_votes))
            when {
                // Both lists are empty, so a single untitled section holds only the placeholder.
                openVotes.isEmpty() && history.isEmpty() ->
                    adapter?.submitList(
                        listOf(CardSection(cardList = mutableListOf<CardItem>(placeholder)))
                    )

                // The first section keeps its title but shows the placeholder; the second section
                // object is reused with the history cards.
                openVotes.isEmpty() -> {
                    adapter?.submitList(
                        listOf(
                            CardSection(
                                title = sections?.getOrNull(0)?.title,
                                cardList = mutableListOf<CardItem>(placeholder)
                            ),
                            sections?.getOrNull(1)?.apply {
                                // apply changes the view model's own section object in place
                                // rather than making a copy.
                                this.cardList = history.toMutableList()
                            }
                        )
                    )
                }

                // The history section is dropped, so only one section is submitted.
                history.isEmpty() -> {
                    sections = listOf(
                        CardSection(
                            title = sections?.getOrNull(0)?.title,
                            cardList = openVotes.toMutableList()
                        )
                    )
                    adapter?.submitList(sections)
                }

                else -> {
                    // Both existing sections are updated in place and the same list is submitted
                    // again.
                    sections?.getOrNull(0)?.apply {
                        cardList = openVotes.toMutableList()
                    }
                    sections?.getOrNull(1)?.apply {
                        cardList = history.toMutableList()
                    }
                    adapter?.submitList(sections)
                }
            }
            // Runs after every redraw, but only acts when an action token is present.
            postScrollToFirstVote()
        }
    }

    // When opened with an action token, scroll down to the item at position 1 once the list is laid out.
    private fun postScrollToFirstVote() {
        if (hasActionToken) {
            (binding as? ListScreenBinding)?.recyclerView?.let { recyclerView ->
                view?.postDelayed({
                    // The 300 ms delay gives the list time to lay out. The target offset adds the
                    // item's top to the RecyclerView's top because the RecyclerView sits inside
                    // the scroll view.
                    recyclerView.layoutManager?.findViewByPosition(1)?.let { firstVote ->
                        (binding as? ListScreenBinding)?.scrollView?.smoothScrollTo(0, firstVote.top + recyclerView.top)
                    }
                }, 300L)
            }
        }
    }

    fun handleState(state: VoteResult) {
        when (state) {
            is VoteResult.Sections -> {
                // A Sections result starts both loads, and each of their results leads to
                // updateVotes.
                navigationHandler?.getHomeToken()?.id?.let {
                    sendIntent(VoteAction.OpenVotesAction(it))
                    sendIntent(VoteAction.HistoryAction(it))
                }
            }

            is VoteResult.OpenVotesLoaded,
            is VoteResult.HistoryLoaded -> updateVotes()

            is VoteResult.UserVote -> {
                // Navigation needs an attached activity; a result that arrives after detach is
                // dropped.
                activity?.let {
                    router?.navigateToActivity(
                        ScreenState.Offline,
                        it,
                        Bundle().apply {
                            // The card is looked up again by the stored id. VOTE_ANSWER_ID is only
                            // added when the result carries an answer id.
                            putParcelable("VOTE", viewModel.findCardById(selectedVote?.id))
                            state.voteAnswerId?.let { answerId ->
                                putString("VOTE_ANSWER_ID", answerId)
                            }
                        }
                    )
                }
            }

            else -> {}
        }
    }

    override fun onResult(result: Any?) = handleState(result as VoteResult)

    override fun onRefresh() {
        // The adapter and view model data are cleared first, so the new load starts from empty
        // lists.
        adapter?.purge()
        viewModel.clearData()
        onDataReady()
    }
}
