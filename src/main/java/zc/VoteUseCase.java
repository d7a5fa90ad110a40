/*
 * Wraps VotesRepository.getVote in one execute call, returning the repository's flow of StateValue
 * unchanged.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads one vote.
 */
public final class VoteUseCase {
    private final VotesRepository repository;

    public VoteUseCase(VotesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId, String voteId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        // Token and vote ids go to getVote in that order, after both pass their null checks.
        return repository.getVote(tokenId, voteId);
    }
}
