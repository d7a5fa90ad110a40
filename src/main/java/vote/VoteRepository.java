package vote;

import kotlin.coroutines.Continuation;

/**
 * The votes back-end calls of a token. Each call finishes through its continuation.
 */
public interface VoteRepository {
    /** The token's votes (VotesResponse). */
    Object fetchItem(String tokenId, Continuation continuation) throws Exception;

    /** The token's votes, for the history (VotesResponse). */
    Object removeItem(String tokenId, Continuation continuation) throws Exception;

    /** The user's answer in a vote (UserVoteResponse). */
    Object addItem(String tokenId, String voteId, Continuation continuation) throws Exception;

    /** One vote (VoteModel). */
    Object updateItem(String tokenId, String voteId, Continuation continuation) throws Exception;

    /** Submits the user's answer (VotesResponse). */
    Object sendMessage(String tokenId, String voteId, String answerId, Continuation continuation) throws Exception;

    /** The vote page's sections (SectionsResponse). */
    Object fetchMessages(String tokenId, Continuation continuation) throws Exception;
}
