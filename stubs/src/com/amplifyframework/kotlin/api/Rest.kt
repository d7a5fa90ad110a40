// Stand-in for com.amplifyframework:core-kotlin (interface com.amplifyframework.kotlin.api.Rest):
// the suspending REST calls of the Kotlin API facade.
package com.amplifyframework.kotlin.api

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.api.rest.RestResponse

/**
 * Suspending REST calls, one per HTTP verb, each taking RestOptions plus an optional API name.
 */
interface Rest {
    @Throws(ApiException::class)
    suspend fun get(request: RestOptions, apiName: String? = null): RestResponse

    @Throws(ApiException::class)
    suspend fun put(request: RestOptions, apiName: String? = null): RestResponse

    @Throws(ApiException::class)
    suspend fun post(request: RestOptions, apiName: String? = null): RestResponse

    @Throws(ApiException::class)
    suspend fun delete(request: RestOptions, apiName: String? = null): RestResponse

    @Throws(ApiException::class)
    suspend fun head(request: RestOptions, apiName: String? = null): RestResponse

    @Throws(ApiException::class)
    suspend fun patch(request: RestOptions, apiName: String? = null): RestResponse
}
