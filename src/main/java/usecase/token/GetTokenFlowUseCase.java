/*
 * Use case that returns, unchanged, the Flow that HomeRepository.getToken gives for a token id.
 */
package usecase.token;

import home.HomeRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class GetTokenFlowUseCase {
    private final HomeRepository repository;

    public GetTokenFlowUseCase(HomeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow observeToken(String tokenId) {
        // A null id throws here before the repository is reached.
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        return this.repository.getToken(tokenId);
    }
}
