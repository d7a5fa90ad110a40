/*
 * Wraps VotesRepository.getUserVote in a single execute call, returning its flow of StateValue
 * unchanged.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the answer id the user chose in a vote.
 */
public final class GetUserVoteUseCase {
    private final VotesRepository repository;

    public GetUserVoteUseCase(VotesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId, String voteId) {
        // A null id of either kind throws here, before the repository is reached; both ids are
        // passed on in the order received.
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        return repository.getUserVote(tokenId, voteId);
    }
}
