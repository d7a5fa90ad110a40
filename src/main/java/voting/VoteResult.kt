/*
 * OpenVotesLoaded and HistoryLoaded are singletons without data that only signal completion.
 * Sections carries the loaded card sections.
 */
package voting

import app.base.OutcomeBase
import app.cards.CardSection

/**
 * What the vote tab's view model reports back to VoteFragment.
 */
sealed class VoteResult : OutcomeBase {

    class Sections(val sections: List<CardSection>) : VoteResult()

    object OpenVotesLoaded : VoteResult()

    object HistoryLoaded : VoteResult()

    /** The id of the answer the user gave, or null when the user has not voted. */
    class UserVote(val voteAnswerId: String?) : VoteResult()
}
