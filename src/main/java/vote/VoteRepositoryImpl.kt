/*
 * Implements VoteRepository with Kotlin suspend functions, which satisfy the interface's methods
 * that take a Continuation. Five reads go through the private get helper. It fetches the session,
 * builds the REST options and issues a GET decoded into the requested class. sendMessage follows
 * the same steps for a POST with a JSON body. Nothing is caught, so a failed session fetch or
 * request throws to the caller.
 */
package vote

import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.SectionsResponse
import com.dalvirel.repository.models.VoteModel
import com.dalvirel.repository.models.requests.VoteAnswerRequestModel
import com.dalvirel.repository.models.responses.UserVoteResponse
import com.dalvirel.repository.models.responses.VotesResponse
import json.JsonParser

/**
 * The votes back end. Every call is scoped to one token (the tokenId query parameter) and sends
 * the signed-in user's access token as the Authorization header.
 */
class VoteRepositoryImpl(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser
) : VoteRepository {

    /** The token's open votes. */
    override suspend fun fetchItem(tokenId: String): VotesResponse =
        get("/vote", mapOf("tokenId" to tokenId), VotesResponse::class.java)

    /** The token's ended votes. */
    override suspend fun removeItem(tokenId: String): VotesResponse =
        get("/vote/history", mapOf("tokenId" to tokenId), VotesResponse::class.java)

    /** The answer the user chose in a vote; empty before the user votes. */
    override suspend fun addItem(tokenId: String, voteId: String): UserVoteResponse =
        get("/user/vote", mapOf("tokenId" to tokenId, "voteId" to voteId), UserVoteResponse::class.java)

    /** One vote. Same path as fetchItem; the voteId parameter selects the single vote. */
    override suspend fun updateItem(tokenId: String, voteId: String): VoteModel =
        get("/vote", mapOf("tokenId" to tokenId, "voteId" to voteId), VoteModel::class.java)

    /** Submits the user's answer; the answer is the body, the token a query parameter. */
    override suspend fun sendMessage(tokenId: String, voteId: String, answerId: String): VotesResponse {
        val session = dataSourceService.fetchSession()
        // The body is serialized through the injected JsonParser, so its field names follow that
        // adapter's handling of VoteAnswerRequestModel.
        val jsonRequest = serializationAdapter.toJson(
            VoteAnswerRequestModel(voteId, answerId),
            VoteAnswerRequestModel::class.java
        )
        // For example, sendMessage("t1", "v9", "a2") sends POST /user/vote?tokenId=t1, whose body
        // is the UTF-8 bytes of VoteAnswerRequestModel("v9", "a2") as JSON.
        val restOptions = RestOptions.builder()
            .addPath("/user/vote")
            .addQueryParameters(mapOf("tokenId" to tokenId))
            .addBody(jsonRequest.toByteArray())
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = VotesResponse::class.java
        )
    }

    /** The vote page's sections. */
    override suspend fun fetchMessages(tokenId: String): SectionsResponse =
        get("/vote/page-style", mapOf("tokenId" to tokenId), SectionsResponse::class.java)

    private suspend fun <T> get(path: String, query: Map<String, String>, resultType: Class<T>): T {
        // The session is fetched on every call, before the options are built, because the header
        // needs its value. Nothing is cached here.
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath(path)
            .addQueryParameters(query)
            .addHeader("Authorization", session)
            .build()
        // resultType tells the client which class to decode the response into, for example
        // VoteModel for updateItem and VotesResponse for fetchItem.
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = resultType
        )
    }
}
