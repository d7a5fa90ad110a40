package game.usecase;

import fi.Intrinsics;

import kotlinx.coroutines.flow.d_2;

import repository.GameRepository;

public final class GetTokenUseCase {
    private final GameRepository repository;

    public GetTokenUseCase(GameRepository repository) {
        Intrinsics.e(repository, "repository");
        this.repository = repository;
    }

    public final d_2 execute(String tokenId) {
        Intrinsics.e(tokenId, "tokenId");
        // tokenId is forwarded unchanged and the repository result is returned as is.
        return repository.getToken(tokenId);
    }
}
