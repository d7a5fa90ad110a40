package voting

import app.base.UiAction

/**
 * What the vote tab (com.dalvirel.home.tabs.vote) asks its view model to do.
 */
sealed class VoteAction : UiAction {

    /** Loads the sections of the vote page of the token [pageId]. */
    class PageStyleAction(val pageId: String) : VoteAction()

    /** Loads the open votes of the token [id]. */
    class OpenVotesAction(val id: String) : VoteAction()

    /** Loads the vote history of the token [id]. */
    class HistoryAction(val id: String) : VoteAction()

    /**
     * Loads the user's answer in a vote. The view model hands both values on to GetUserVoteUseCase
     * (tokenId, voteId), so VoteFragment passes the vote's token id first and its id second.
     */
    class UserVoteAction(val voteId: String, val optionId: String) : VoteAction()
}
