/*
 * Returns the repository's Flow for one order id unchanged. The repository and the order id are
 * both checked for null up front, so a null fails at the call rather than inside the repository.
 */
package app.usecase;

import blockchain.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class OrderUseCase {
    private final DataRepository repository;

    public OrderUseCase(DataRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    public final Flow observeOrder(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        return this.repository.observeOrder(orderId);
    }
}
