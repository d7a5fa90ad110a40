/*
 * Every method takes the token id first and returns a raw Flow. The element type is not declared,
 * so it rests with each implementation.
 */
package votes;

import kotlinx.coroutines.flow.Flow;

/**
 * Votes of a token. Implemented by VotesRepositoryImpl; the zc use cases call it.
 */
public interface VotesRepository {
    Flow getVotes(String tokenId, String type);

    Flow getVote(String tokenId, String voteId);

    Flow getFilteredVotes(String tokenId, String type);

    Flow getUserVote(String tokenId, String voteId);

    Flow submitAnswer(String tokenId, String voteId, String answerId);

    Flow getSections(String tokenId);
}
