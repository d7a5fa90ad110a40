/*
 * Holds one BlockchainApi and forwards both suspend calls of the settings source to it, passing
 * the caller's Continuation on so the coroutine resumes with the API's own result.
 */
package app.di3;

import data.remote.SettingsRemoteDataSource;

import hf.BlockchainApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts BlockchainApi to SettingsRemoteDataSource by one-to-one delegation: fetchSettings is the
 * order list and saveSetting one order. Results and exceptions pass through unchanged.
 */
public final class BlockchainsRemoteSource implements SettingsRemoteDataSource {
    private final BlockchainApi api;

    public BlockchainsRemoteSource(BlockchainApi blockchainAPI) {
        // A null API fails here with Kotlin's standard null-parameter exception, so the later
        // calls never see a null api.
        Intrinsics.checkNotNullParameter(blockchainAPI, "blockchainAPI");
        this.api = blockchainAPI;
    }

    @Override
    public Object fetchSettings(Continuation continuation) throws Exception {
        return this.api.getOrders(continuation);
    }

    @Override
    public Object saveSetting(String orderId, Continuation continuation) throws Exception {
        return this.api.getOrder(orderId, continuation);
    }
}
