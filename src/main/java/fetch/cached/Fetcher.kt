/*
 * Adapts the generic fetch.Fetcher hooks to typed, named steps: every base hook is overridden as
 * final and forwards to one protected open or abstract member, so subclasses customise only
 * through those members. Values travel through the base class as Any and are cast back to T in the
 * three forwarding hooks that carry the Suppress annotation.
 */
package fetch.cached

import app.state.StateMessage
import app.state.StateValue
import kotlin.coroutines.CoroutineContext

/**
 * The cache-aware form of [fetch.Fetcher] that SplashRepositoryImpl uses. The steps of the plain
 * Fetcher get the names below; the order in which they run is the plain Fetcher's flow:
 * with [useCache] and a cached value present ([loadFromCache]), the cached value ([updateCache])
 * is emitted through [responseOnError] and nothing is fetched; otherwise [fetchResponse] runs
 * (when [shouldFetch]), its result is emitted through [processResponse] and then stored with
 * [saveFetchResponse]. A failed fetch falls back to the cached value, when there is one, and
 * otherwise emits [operationOnError].
 *
 * @param T the type of the fetched and the cached response
 * @param R the domain type the response is mapped to
 */
abstract class Fetcher<T, R>(context: CoroutineContext) : fetch.Fetcher(context) {

    /** Fetches the response; null ends the flow with no value. */
    protected abstract suspend fun fetchResponse(): T?

    /** Maps a fetched response to the value to emit. */
    protected abstract fun processResponse(response: T): StateValue?

    /** Maps a cached response, with the fetch error when the fetch failed. */
    protected open fun responseOnError(value: T, error: StateMessage?): StateValue? =
        processResponse(value)

    /** Stores a fetched response; by default nothing is stored. */
    protected open suspend fun saveFetchResponse(value: T) {}

    /** Whether a cached value is present; true only when this returns Boolean true. */
    protected open suspend fun loadFromCache(): Any? = false

    /** Reads the cached value. */
    protected open suspend fun updateCache(): Any? = null

    /** The value emitted for a failed fetch with no cache to fall back to. */
    protected open suspend fun operationOnError(error: Exception): StateValue =
        super.handleError(error)

    /** Whether the cached value is used before fetching. */
    protected open val useCache: Boolean
        get() = false

    /** Whether the response is fetched at all. */
    protected open val shouldFetch: Boolean
        get() = true

    /**
     * The public entry point; it returns the base class's flow(), which runs the hooks below in
     * the order the class comment gives.
     */
    fun asFlow() = flow()

    final override fun canRefresh() = useCache

    /**
     * With the default loadFromCache returning false this is always false, so a subclass that
     * wants the cache path must override loadFromCache as well as useCache.
     */
    final override suspend fun awaitReady() = loadFromCache() == true

    final override fun hasMore() = shouldFetch

    final override suspend fun fetch(): Any? = fetchResponse()

    final override suspend fun fetchNext(): Any? = updateCache()

    /**
     * T is erased, so this cast checks nothing at run time; a value of another type fails with
     * ClassCastException only where processResponse uses it as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun mapToResult(value: Any): StateValue? = processResponse(value as T)

    @Suppress("UNCHECKED_CAST")
    final override fun mapResult(value: Any, error: StateMessage?): StateValue? =
        responseOnError(value as T, error)

    @Suppress("UNCHECKED_CAST")
    final override suspend fun process(value: Any) = saveFetchResponse(value as T)

    /**
     * operationOnError's default calls super.handleError, not handleError, because this final
     * override would send it straight back to operationOnError and recurse without end.
     */
    final override suspend fun handleError(throwable: Exception): StateValue =
        operationOnError(throwable)
}
