/*
 * Exposes blockchain orders as flows through two near-identical fetch paths. Each public method
 * builds a new anonymous Fetcher on the IO dispatcher and returns that fetcher's flow(). In each
 * Fetcher, fetch calls the settings data source, mapToResult casts the raw response, and the
 * result goes through one of the two mapper providers. The three collaborators are set once in the
 * constructor and read back through getters from inside the anonymous fetchers. Every mapped value
 * is wrapped in a StateValue.ErrorStateValue, and every fetcher's hasMore returns true.
 */
package app.auth2;

import com.dalvirel.repository.models.responses.BlockchainOrderResponse;
import com.dalvirel.repository.models.responses.BlockchainOrdersResponse;

import app.orders.OrderMapperProvider;
import app.orders.OrderMapperProvider2;

import data.remote.SettingsRemoteDataSource;

import fetch.Fetcher;

import app.state.StateValue;

import blockchain.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

public final class BlockchainRepositoryImpl implements DataRepository {
    private SettingsRemoteDataSource dataProvider;

    private OrderMapperProvider2 blockchainOrderMapper;

    private OrderMapperProvider blockchainsMapper;

    public BlockchainRepositoryImpl(SettingsRemoteDataSource dataProvider, OrderMapperProvider2 blockchainOrderMapper, OrderMapperProvider blockchainsMapper) {
        super();
        // Null collaborators are rejected here, so the fetchers built later can call the getters
        // and dereference the result without checks.
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(blockchainOrderMapper, "blockchainOrderMapper");
        Intrinsics.checkNotNullParameter(blockchainsMapper, "blockchainsMapper");
        this.dataProvider = dataProvider;
        this.blockchainOrderMapper = blockchainOrderMapper;
        this.blockchainsMapper = blockchainsMapper;
    }

    @Override
    public Flow getOrders() {
        // Each call creates its own Fetcher with the IO dispatcher; no fetcher instance is shared
        // between calls or between the two methods.
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return BlockchainRepositoryImpl.this.getDataProvider().fetchSettings(continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                // The cast relies on fetchSettings producing a BlockchainOrdersResponse; any other
                // type fails here with a ClassCastException before mapping starts.
                return toStateValue((BlockchainOrdersResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue toStateValue(BlockchainOrdersResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The whole orders response goes through the blockchains mapper in a single map
                // call; getOrder uses the other, single-order mapper instead.
                return new StateValue.ErrorStateValue(BlockchainRepositoryImpl.this.getBlockchainsMapper().getMapper().map(response), null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow getOrder(String orderId) {
        // A null order id fails here, before any Fetcher is created or any request is made.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // The order id captured from getOrder is the only argument passed on besides the
                // continuation.
                return BlockchainRepositoryImpl.this.getDataProvider().saveSetting(orderId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                // The cast relies on saveSetting producing a BlockchainOrderResponse; any other
                // type fails with a ClassCastException.
                return toStateValue((BlockchainOrderResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue toStateValue(BlockchainOrderResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                return new StateValue.ErrorStateValue(BlockchainRepositoryImpl.this.getBlockchainOrderMapper().getMapper().map(response), null, false, 6, null);
            }
        }.flow();
    }

    public final OrderMapperProvider2 getBlockchainOrderMapper() {
        return blockchainOrderMapper;
    }

    public final OrderMapperProvider getBlockchainsMapper() {
        return blockchainsMapper;
    }

    public final SettingsRemoteDataSource getDataProvider() {
        return dataProvider;
    }
}
