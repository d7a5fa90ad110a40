/*
 * Saves a game-set result through the repository and returns its Flow. The four strings are
 * checked for non-null and passed in the same order; points, a primitive, goes through unchecked,
 * so zero and negative values reach the repository unchanged.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class SaveGameSetResultUseCase {
    private final GameRepository repository;

    public SaveGameSetResultUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String tokenId, String gameId, String gameSetId, String gameResult, int points) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameSetId, "gameSetId");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");
        return repository.saveGameSetResult(tokenId, gameId, gameSetId, gameResult, points);
    }
}
