package app.network;

import xh.d_2;

/**
 * fetch declares Exception, while fetchSafely declares no checked exception. Both take a bearer
 * string and a continuation.
 */
public interface RemoteCallApi {
    Object fetch(String url, String bearer, d_2 continuation) throws Exception;
    Object fetchSafely(String url, String bearer, d_2 continuation);
}
