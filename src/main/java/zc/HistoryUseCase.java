/*
 * Wraps VotesRepository.getFilteredVotes in one execute call and returns its flow of StateValue
 * unchanged.
 */
package zc;

import app.state.StateValue;
import votes.VotesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the votes of a token that have a result, as cards of the given section type.
 */
public final class HistoryUseCase {
    private final VotesRepository repository;

    public HistoryUseCase(VotesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<StateValue> execute(String tokenId, String type) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(type, "type");
        // Nothing is filtered here; tokenId and type reach getFilteredVotes as given, and a null
        // in either throws first.
        return repository.getFilteredVotes(tokenId, type);
    }
}
