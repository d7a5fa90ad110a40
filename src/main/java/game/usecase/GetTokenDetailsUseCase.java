/*
 * Exposes token details as a Flow: it checks that the id is non-null and passes it to
 * GameRepository.getTokenDetails, which alone decides what is emitted.
 */
package game.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.GameRepository;

public final class GetTokenDetailsUseCase {
    private final GameRepository repository;

    public GetTokenDetailsUseCase(GameRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(String tokenId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return repository.getTokenDetails(tokenId);
    }
}
