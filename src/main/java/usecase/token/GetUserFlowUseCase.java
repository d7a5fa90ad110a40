/*
 * Use case that forwards to HomeRepository.getUser and returns its Flow unchanged; it takes no
 * argument and keeps no state beyond the repository.
 */
package usecase.token;

import home.HomeRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserFlowUseCase {
    private final HomeRepository repository;

    public GetUserFlowUseCase(HomeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow observeUser() {
        return this.repository.getUser();
    }
}
