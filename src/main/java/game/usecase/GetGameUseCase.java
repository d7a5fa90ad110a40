package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

/**
 * Thin wrapper that forwards one game lookup to the repository.
 */
public final class GetGameUseCase {
    private final GameRepository repository;

    public GetGameUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String tokenId, String gameId) {
        Intrinsics.e(tokenId, "tokenId");
        Intrinsics.e(gameId, "gameId");
        // The repository takes gameId before tokenId, the reverse of this method's parameter
        // order.
        return repository.getGame(gameId, tokenId);
    }
}
