package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class SaveGameResultUseCase {
    private final GameRepository repository;

    public SaveGameResultUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * points is a primitive int, so it cannot be null and is forwarded unchanged, zero or negative
     * included.
     */
    public final d_2 execute(String tokenId, String gameId, String gameResult, int points) {
        Intrinsics.e(tokenId, "tokenId");
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(gameResult, "gameResult");
        return repository.saveGameResult(tokenId, gameId, gameResult, points);
    }
}
