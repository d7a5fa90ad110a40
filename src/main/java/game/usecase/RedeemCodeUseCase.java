/*
 * Redeems a code for a game and token: it checks that the code and both ids are non-null, then
 * returns the repository's redeemCode Flow with the arguments in the same order.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class RedeemCodeUseCase {
    private final GameRepository repository;

    public RedeemCodeUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String code, String gameId, String tokenId) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return repository.redeemCode(code, gameId, tokenId);
    }
}
