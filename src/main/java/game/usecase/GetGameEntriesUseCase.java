package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class GetGameEntriesUseCase {
    private final GameRepository repository;

    public GetGameEntriesUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Thin wrapper that forwards a game entries lookup to the repository.
     */
    public final d_2 execute(String gameId, String tokenId) {
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(tokenId, "tokenId");
        // Parameter order here, gameId then tokenId, matches the repository call.
        return repository.getGameEntries(gameId, tokenId);
    }
}
