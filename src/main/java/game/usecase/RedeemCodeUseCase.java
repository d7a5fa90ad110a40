package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class RedeemCodeUseCase {
    private final GameRepository repository;

    public RedeemCodeUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String code, String gameId, String tokenId) {
        Intrinsics.e(code, "code");
        Intrinsics.e(gameId, "gameId");
        Intrinsics.e(tokenId, "tokenId");
        // code, gameId and tokenId reach the repository in this same order.
        return repository.redeemCode(code, gameId, tokenId);
    }
}
