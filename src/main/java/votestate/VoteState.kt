/*
 * Loaded may hold a null vote, so receivers must handle an absent one. Submitted is a singleton
 * object and carries no data.
 */
package votestate

import app.base.OutcomeBase
import app.model.VoteDetails

/**
 * What com.dalvirel.vote.VoteViewModel reports back to the vote screens.
 */
sealed class VoteState : OutcomeBase {

    class Loaded(val vote: VoteDetails?) : VoteState()

    /** The id of the answer the user already gave in the vote. */
    class UserVote(val answerId: String?) : VoteState()

    object Submitted : VoteState()
}
