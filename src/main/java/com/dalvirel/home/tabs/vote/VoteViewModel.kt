/*
 * Turns each vote screen action into a use-case flow and folds that flow's result back into cached
 * screen data. The base class calls createFlow and createEvent, which cast the action to
 * VoteAction and hand it to loadForAction and reduceResult. The page style result must arrive
 * first, because its sections supply the ids for the open votes and history requests. Results are
 * kept in the three read-only lists, and each one is reported as a VoteResult wrapped in a
 * StateValue.
 */
package com.dalvirel.home.tabs.vote

import app.base.BaseViewModel
import app.base.UiAction
import app.cards.CardItem as CardDataModel
import app.cards.CardSection
import kotlinx.coroutines.flow.Flow
import app.model.VoteDetails
import app.state.StateValue
import zc.GetPageStyleUseCase
import zc.GetUserVoteUseCase
import zc.HistoryUseCase
import zc.OpenVotesUseCase
import voting.VoteAction
import voting.VoteResult

class VoteViewModel(
    private val getPageStyleUseCase: GetPageStyleUseCase,
    private val openVotesUseCase: OpenVotesUseCase,
    private val historyUseCase: HistoryUseCase,
    private val getUserVoteUseCase: GetUserVoteUseCase
) : BaseViewModel() {

    var openVotes: List<CardDataModel>? = null
        private set
    var history: List<CardDataModel>? = null
        private set
    var sections: List<CardSection>? = null
        private set

    /**
     * Resets all cached lists, so until a new page style result arrives, open votes and history
     * requests are sent with an empty section id.
     */
    fun clearData() {
        sections = null
        openVotes = null
        history = null
    }

    override fun createFlow(action: UiAction): Flow<Any?> {
        return loadForAction(action as VoteAction)
    }

    override fun createEvent(action: UiAction, result: Any?): StateValue {
        return reduceResult(action as VoteAction, result)
    }

    /**
     * Payloads that aren't VoteDetails become null, so a null id matches the first such card; the
     * result is null when open votes aren't loaded or nothing matches.
     */
    fun findCardById(id: String?): VoteDetails? =
        openVotes?.map { it.payload as? VoteDetails }?.firstOrNull { it?.id == id }

    fun loadForAction(action: VoteAction): Flow<Any?> {
        return when (action) {
            is VoteAction.PageStyleAction -> getPageStyleUseCase.execute(action.pageId)
            // The first section holds the open votes, the second the history
            is VoteAction.OpenVotesAction -> openVotesUseCase.execute(
                action.id,
                sections?.getOrNull(0)?.id ?: ""
            )
            is VoteAction.HistoryAction -> historyUseCase.execute(
                action.id,
                sections?.getOrNull(1)?.id ?: ""
            )
            is VoteAction.UserVoteAction -> getUserVoteUseCase.execute(action.voteId, action.optionId)
        }
    }

    fun reduceResult(action: VoteAction, result: Any?): StateValue {
        return when (action) {
            is VoteAction.PageStyleAction -> {
                // The cast checks only that result is a List, not its elements, and a null or
                // non-list result throws.
                @Suppress("UNCHECKED_CAST")
                val sections = result as List<CardSection>
                this.sections = sections
                StateValue.ErrorStateValue(VoteResult.Sections(sections))
            }
            is VoteAction.OpenVotesAction -> {
                @Suppress("UNCHECKED_CAST")
                openVotes = result as List<CardDataModel>
                StateValue.ErrorStateValue(VoteResult.OpenVotesLoaded)
            }
            is VoteAction.HistoryAction -> {
                @Suppress("UNCHECKED_CAST")
                history = result as List<CardDataModel>
                StateValue.ErrorStateValue(VoteResult.HistoryLoaded)
            }
            is VoteAction.UserVoteAction -> {
                // A result that isn't a String is reported as a null vote.
                StateValue.ErrorStateValue(VoteResult.UserVote(result as? String))
            }
        }
    }
}
