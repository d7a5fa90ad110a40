/*
 * Declares three suspending fetches: one page described by a NetworkPaginationModel, results for a
 * raw query string, and everything without parameters.
 */
package data.remote;

import com.dalvirel.repository.models.NetworkPaginationModel;

import kotlin.coroutines.Continuation;

public interface PaginatedRemoteDataSource {

    public abstract Object fetchPaginated(final NetworkPaginationModel queryParams, final Continuation $completion) throws Exception;

    public abstract Object fetchByQuery(final String queryParams, final Continuation $completion);

    public abstract Object fetchAll(final Continuation $completion) throws Exception;
}
