/*
 * Both calls follow the same order: fetchSession supplies the token, RestOptions carries the path,
 * the body or query and the Authorization header, and sendRequest decodes the reply into the given
 * response class. The session is fetched anew on every call, so each request carries the token
 * current at that moment. A failure in either step propagates to the caller as an exception.
 */
package app.network

import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.responses.ChangePasswordResponse
import com.dalvirel.repository.models.responses.DeleteAccountResponse
import json.JsonParser

/**
 * The account back end: fetch changes the password, fetchSafely deletes the account. Both send
 * the access token as the Authorization header.
 */
class AccountApi(
    private val dataSourceService: RestClient,
    private val serializationAdapter: JsonParser
) : RemoteCallApi {

    /** Changes the password from currentPassword to newPassword. */
    override suspend fun fetch(currentPassword: String, newPassword: String): ChangePasswordResponse {
        // The session is fetched before the body is built, so a session failure stops the call
        // before the passwords are serialized.
        val session = dataSourceService.fetchSession()
        // The back end has no request model for this body; it takes the two fields as they are.
        val jsonRequest = serializationAdapter.toJson(
            mapOf("oldPassword" to currentPassword, "newPassword" to newPassword),
            Map::class.java
        )
        // toByteArray encodes the JSON as UTF-8.
        val restOptions = RestOptions.builder()
            .addPath("/user/password")
            .addBody(jsonRequest.toByteArray())
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.PUT,
            resultType = ChangePasswordResponse::class.java
        )
    }

    /** Deletes the account of the user with this name and uuid. */
    override suspend fun fetchSafely(userName: String, userUUID: String): DeleteAccountResponse {
        val session = dataSourceService.fetchSession()
        // The delete sends no body; the user is named only by the two query parameters.
        val restOptions = RestOptions.builder()
            .addPath("/user")
            .addQueryParameters(mapOf("userUUID" to userUUID, "username" to userName))
            .addHeader("Authorization", session)
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.DELETE,
            resultType = DeleteAccountResponse::class.java
        )
    }
}
