package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class SaveGameSetUseCase {
    private final GameRepository repository;

    public SaveGameSetUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String tokenId, String gameId, String gameSetId) {
        Intrinsics.e(tokenId, "tokenId");
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(gameSetId, "gameSetId");
        // Arguments reach the repository in the same order as here: tokenId, gameId, gameSetId.
        return repository.saveGameSet(tokenId, gameId, gameSetId);
    }
}
