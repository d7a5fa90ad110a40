/*
 * Wraps VotesRepository.submitAnswer in one execute call, returning the repository's flow of
 * StateValue, through which the outcome of the submission arrives.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Submits the user's answer to a vote.
 */
public final class SubmitVoteUseCase {
    private final VotesRepository repository;

    public SubmitVoteUseCase(VotesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId, String voteId, String answerId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        // All three ids are non-null by the time this runs; each null check above throws with its
        // own parameter name.
        return repository.submitAnswer(tokenId, voteId, answerId);
    }
}
