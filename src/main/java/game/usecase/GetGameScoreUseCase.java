package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class GetGameScoreUseCase {
    private final GameRepository repository;

    public GetGameScoreUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Thin wrapper that forwards a game score lookup to the repository.
     */
    public final d_2 execute(String gameId, String tokenId) {
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(tokenId, "tokenId");
        // Parameter order here, gameId then tokenId, matches the repository call.
        return repository.getGameScore(gameId, tokenId);
    }
}
