/*
 * Three action types, each a plain class that carries only String ids. Because VoteAction is
 * sealed, a when over it can be exhaustive.
 */
package votestate

import app.base.UiAction

/**
 * What the vote screens ask com.dalvirel.vote.VoteViewModel to do.
 *
 * The view model hands LoadVote and LoadUserVote to their use cases as (voteId, userId), and those
 * use cases take (tokenId, voteId): VoteHomeFragment therefore builds them with the home token id
 * first and the vote id second. Likewise SubmitVote's first value goes to the back end as the token
 * id, so VoteStartFragment passes the vote's token id there.
 */
sealed class VoteAction : UiAction {

    /**
     * Both parameters are plain Strings, so a swapped order still compiles. The class comment
     * gives the order callers must use.
     */
    class LoadVote(val voteId: String, val userId: String) : VoteAction()

    class LoadUserVote(val voteId: String, val userId: String) : VoteAction()

    class SubmitVote(val questionId: String, val voteId: String, val answerId: String) : VoteAction()
}
