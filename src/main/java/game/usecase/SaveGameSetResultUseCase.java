package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class SaveGameSetResultUseCase {
    private final GameRepository repository;

    public SaveGameSetResultUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String tokenId, String gameId, String gameSetId, String gameResult, int points) {
        Intrinsics.e(tokenId, "tokenId");
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(gameSetId, "gameSetId");
        Intrinsics.e(gameResult, "gameResult");
        // tokenId leads here, as in execute; points is forwarded unchanged, zero or negative
        // included.
        return repository.saveGameSetResult(tokenId, gameId, gameSetId, gameResult, points);
    }
}
