/*
 * Implements RemoteDataSource on top of a RestClient, and every method follows the same steps:
 * fetch the session value, build RestOptions with a path, any query parameters and the
 * Authorization header, then send the request and get back an instance of the given result class.
 * fetch and fetchPage are reads sent as GET. fetchAll is a POST and also reports an analytics
 * event. Failures from fetchSession or sendRequest are not caught here, so they reach the caller.
 */
package app.data.remote

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger
import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.NetworkPaginationModel
import com.dalvirel.repository.models.SectionsResponse
import com.dalvirel.repository.models.responses.TokensResponse
import json.JsonParser
import responses.FetchAllResponse

/**
 * The home feed back end: the user's tokens page by page, the card sections of one token, and the
 * logout. Every call sends the access token as the Authorization header.
 */
class InvoiceRemoteSource(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser,
    private val analyticsLogger: AnalyticsLogger
) : RemoteDataSource {

    /** The home card sections of the token with this id. */
    override suspend fun fetch(id: String): SectionsResponse {
        // Read again on every call; nothing in this class stores it between requests.
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/sections")
            .addQueryParameters(mapOf("tokenId" to id))
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = SectionsResponse::class.java
        )
    }

    /**
     * One page of the user's tokens. The page key is the previous page's lastEvaluatedKey; with no
     * key fields set, the first page is returned.
     */
    override suspend fun fetchPage(pagination: NetworkPaginationModel): TokensResponse {
        val session = dataSourceService.fetchSession()
        // Null fields are dropped. With only id set to t1 the query is id=t1, and with all three
        // null the map is empty, so no page key is sent at all.
        val pageKey = listOf(
            "id" to pagination.id,
            "createTimestamp" to pagination.createTimestamp,
            "userUUID" to pagination.userUUID,
        ).mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
        val restOptions = RestOptions.builder()
            .addPath("/user/tokens")
            .addQueryParameters(pageKey)
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = TokensResponse::class.java
        )
    }

    /** Logs the user out on the back end and reports the logout. */
    override suspend fun fetchAll(): FetchAllResponse {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/logout")
            .addHeader("Authorization", session)
            .build()
        val response = dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = FetchAllResponse::class.java
        )
        // Sent only after sendRequest returns, so a failed logout request throws before any event
        // is logged.
        analyticsLogger.sendEvent(AnalyticsEvent.EVENT_LOGOUT, null, false)
        return response
    }
}
