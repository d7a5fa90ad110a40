// Stand-in for com.amplifyframework:core-kotlin (class com.amplifyframework.kotlin.api.KotlinApiFacade):
// suspend wrappers over the Java core's Amplify.API REST calls (callbacks turned into a resume).
package com.amplifyframework.kotlin.api

import com.amplifyframework.api.ApiCategoryBehavior
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.api.rest.RestResponse
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Only the REST calls are implemented here; the library's KotlinApiFacade also carries the GraphQL
 * calls of its Api interface, which this stub leaves out.
 */
class KotlinApiFacade(private val delegate: ApiCategoryBehavior = Amplify.API) : Rest {

    override suspend fun get(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.get(request, onResult, onError) }) { name, onResult, onError ->
            delegate.get(name, request, onResult, onError)
        }

    override suspend fun put(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.put(request, onResult, onError) }) { name, onResult, onError ->
            delegate.put(name, request, onResult, onError)
        }

    override suspend fun post(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.post(request, onResult, onError) }) { name, onResult, onError ->
            delegate.post(name, request, onResult, onError)
        }

    override suspend fun delete(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.delete(request, onResult, onError) }) { name, onResult, onError ->
            delegate.delete(name, request, onResult, onError)
        }

    override suspend fun head(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.head(request, onResult, onError) }) { name, onResult, onError ->
            delegate.head(name, request, onResult, onError)
        }

    override suspend fun patch(request: RestOptions, apiName: String?): RestResponse =
        call(apiName, { onResult, onError -> delegate.patch(request, onResult, onError) }) { name, onResult, onError ->
            delegate.patch(name, request, onResult, onError)
        }

    /** With no API name the Java core picks the one REST API of the configuration. */
    private suspend fun call(
        apiName: String?,
        unnamed: (Consumer<RestResponse>, Consumer<ApiException>) -> Unit,
        named: (String, Consumer<RestResponse>, Consumer<ApiException>) -> Unit
    ): RestResponse = suspendCoroutine { continuation ->
        val onResult = Consumer<RestResponse> { continuation.resume(it) }
        val onError = Consumer<ApiException> { continuation.resumeWithException(it) }
        if (apiName != null) named(apiName, onResult, onError) else unnamed(onResult, onError)
    }
}
