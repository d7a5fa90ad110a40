/*
 * Wraps VotesRepository.getVotes in one execute call, returning the repository's flow of
 * StateValue unchanged.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the open votes of a token as cards of the given section type.
 */
public final class OpenVotesUseCase {
    private final VotesRepository repository;

    public OpenVotesUseCase(VotesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId, String type) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(type, "type");
        // type is not checked beyond null; which values are valid is up to the repository.
        return repository.getVotes(tokenId, type);
    }
}
