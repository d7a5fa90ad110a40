/*
 * Builds Amplify REST requests for the user's orders and hands them to RestClient, which sends
 * each one and returns the body as the given response class. Both calls fetch the session first,
 * then send a GET to the same path.
 */
package hf

import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.responses.BlockchainOrderResponse
import com.dalvirel.repository.models.responses.BlockchainOrdersResponse
import json.JsonParser

/**
 * The user's blockchain orders. Both calls send the access token as the Authorization header and
 * share one path; the orderId parameter selects a single order.
 */
class BlockchainApi(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser
) {
    suspend fun getOrders(): BlockchainOrdersResponse {
        // Fetched on each call rather than kept, so every request carries the session value
        // current when it is sent.
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/orders")
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = BlockchainOrdersResponse::class.java
        )
    }

    suspend fun getOrder(orderId: String): BlockchainOrderResponse {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/orders")
            .addQueryParameters(mapOf("orderId" to orderId))
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = BlockchainOrderResponse::class.java
        )
    }
}
