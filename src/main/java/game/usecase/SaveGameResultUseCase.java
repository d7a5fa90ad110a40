/*
 * Saves a game result through the repository and returns its Flow. The token id, game id and
 * result text are checked for non-null, while points, a primitive, is passed on with any value,
 * including zero or negative.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class SaveGameResultUseCase {
    private final GameRepository repository;

    public SaveGameResultUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String tokenId, String gameId, String gameResult, int points) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");
        return repository.saveGameResult(tokenId, gameId, gameResult, points);
    }
}
