/*
 * Two calls that take a URL, a bearer string and a Kotlin coroutine continuation; only fetch
 * declares that it may throw.
 */
package app.network;

import kotlin.coroutines.Continuation;

public interface RemoteCallApi {
    Object fetch(String url, String bearer, Continuation continuation) throws Exception;
    Object fetchSafely(String url, String bearer, Continuation continuation);
}
