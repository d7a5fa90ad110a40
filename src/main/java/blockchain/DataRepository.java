/*
 * Order queries exposed as untyped Flows. An implementation supplies the two abstract methods, and
 * the default methods add no behavior of their own.
 */
package blockchain;

import kotlinx.coroutines.flow.Flow;

/**
 * Blockchain orders. BlockchainRepositoryImpl implements getOrders and getOrder; ListUseCase and
 * OrderUseCase call observeAll and observeOrder, which forward to them.
 */
public interface DataRepository {
    Flow getOrders();

    Flow getOrder(String orderId);

    /**
     * Returns the very Flow that getOrders returns, so its timing and threading are whatever the
     * implementation gives it.
     */
    default Flow observeAll() {
        return getOrders();
    }

    default Flow observeOrder(String orderId) {
        return getOrder(orderId);
    }
}
