/*
 * Stores a counter and the last sync time, and runs sync and reset; each method is in suspend form
 * with a trailing Continuation.
 */
package app.datasource;

import kotlin.coroutines.Continuation;

public interface SyncDataSource {
    Object getCounter(Continuation continuation);

    Object setCount(int count, Continuation continuation);

    Object setLastSyncTime(long time, Continuation continuation);

    Object sync(Continuation continuation);

    Object reset(Continuation continuation);
}
