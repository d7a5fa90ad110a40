/*
 * Implements InvoicesServiceApi with a single GET request through RestClient, whose body comes
 * back as InvoicesResponse.
 */
package jf

import api.InvoicesServiceApi
import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.responses.InvoicesResponse
import json.JsonParser

/**
 * The invoices back end; the call sends the access token as the Authorization header.
 */
class InvoicesApi(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser
) : InvoicesServiceApi {
    override suspend fun getCategories(): InvoicesResponse {
        // The session is fetched on every call, so the header carries the current session rather
        // than a value kept in this class.
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/invoices")
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = InvoicesResponse::class.java
        )
    }
}
