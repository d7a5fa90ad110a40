/*
 * Wraps VotesRepository.getSections in a single execute call; the flow of StateValue is returned
 * as the repository gives it.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the vote page's sections of a token.
 */
public final class GetPageStyleUseCase {
    private final VotesRepository repository;

    public GetPageStyleUseCase(VotesRepository repository) {
        // Fails at construction on a null repository, not at the first execute.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return repository.getSections(tokenId);
    }
}
