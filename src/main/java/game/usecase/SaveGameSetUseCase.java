/*
 * Saves a game set for a token and game. It checks that all three ids are non-null, then returns
 * the Flow from GameRepository.saveGameSet with the ids in the same order.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class SaveGameSetUseCase {
    private final GameRepository repository;

    public SaveGameSetUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String tokenId, String gameId, String gameSetId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameSetId, "gameSetId");
        return repository.saveGameSet(tokenId, gameId, gameSetId);
    }
}
