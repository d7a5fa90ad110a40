/*
 * Each override hands its arguments and the caller's Continuation straight to RemoteDataSource, so
 * any suspension happens inside the source; the class keeps no state besides that reference.
 */
package ze;

import app.data.remote.RemoteDataSource;

import com.dalvirel.repository.models.NetworkPaginationModel;

import data.remote.PaginatedRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the token feed source to PaginatedRemoteDataSource by one-to-one delegation: a page of
 * tokens, the sections of one token and the full feed. Results and exceptions pass through
 * unchanged.
 */
public final class SubscriptionRepository implements PaginatedRemoteDataSource {
    private final RemoteDataSource source;

    public SubscriptionRepository(RemoteDataSource remoteSource) {
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.source = remoteSource;
    }

    @Override
    public Object fetchPaginated(NetworkPaginationModel queryParams, Continuation continuation) throws Exception {
        // The Object result is whatever the source returns, a page or the suspension signal,
        // passed back without inspection.
        return this.source.fetchPage(queryParams, continuation);
    }

    @Override
    public Object fetchByQuery(String tokenId, Continuation continuation) {
        // A token id here maps to the source's single-token fetch.
        return this.source.fetch(tokenId, continuation);
    }

    @Override
    public Object fetchAll(Continuation continuation) throws Exception {
        return this.source.fetchAll(continuation);
    }
}
