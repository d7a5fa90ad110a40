/*
 * Passes on the repository's observeAll Flow unchanged; the repository must be non-null at
 * construction and is kept for the use case's lifetime.
 */
package app.usecase;

import blockchain.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ListUseCase {
    private final DataRepository repository;

    public ListUseCase(DataRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    public final Flow observeAll() {
        return this.repository.observeAll();
    }
}
