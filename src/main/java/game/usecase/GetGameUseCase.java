/*
 * Exposes a game as a Flow after checking that both ids are non-null, with all emission left to
 * GameRepository.getGame.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class GetGameUseCase {
    private final GameRepository repository;

    public GetGameUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Callers pass the token id first, and the ids are swapped into the repository's game-first
     * order.
     */
    public final Flow execute(String tokenId, String gameId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        return repository.getGame(gameId, tokenId);
    }
}
