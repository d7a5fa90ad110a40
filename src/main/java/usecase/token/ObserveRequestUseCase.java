/*
 * Use case that hands a PaginationModel straight to HomeRepository.getRequest and returns its
 * Flow. Unlike the token and language use cases, the argument is not null-checked here, so a null
 * pagination reaches the repository.
 */
package usecase.token;

import app.model.PaginationModel;

import home.HomeRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveRequestUseCase {
    private final HomeRepository repository;

    public ObserveRequestUseCase(HomeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow observeRequest(PaginationModel
                                                    pagination) {
        return this.repository.getRequest(pagination);
    }
}
