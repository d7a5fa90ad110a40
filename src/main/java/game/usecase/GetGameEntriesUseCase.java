/*
 * Exposes game entries as a Flow: it checks that both ids are non-null and hands them, in the same
 * order, to GameRepository.getGameEntries. The repository alone decides what is emitted and when.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class GetGameEntriesUseCase {
    private final GameRepository repository;

    public GetGameEntriesUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String gameId, String tokenId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return repository.getGameEntries(gameId, tokenId);
    }
}
