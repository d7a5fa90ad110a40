package deviceid

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DeviceType
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListDevicesRequest
import aws.smithy.kotlin.runtime.time.epochMilliseconds
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.auth.cognito.AWSCognitoAuthService
import com.amplifyframework.core.Amplify
import com.dalvirel.repository.models.requests.UserSessionRequestModel
import com.dalvirel.repository.models.responses.AmplifyDeviceId
import com.dalvirel.repository.models.responses.UpdateIdTokenResponse
import api.rest.HttpMethod
import api.rest.RestClient
import json.JsonParser

/**
 * Implementation of the [DeviceIdSource] with the usage of Amplify
 */
class AmplifyDeviceIdRepository(
    private val dataSourceService: RestClient,
    private var serializationAdapter: JsonParser
) : DeviceIdSource {
    /**
     * updates the session ID token within header with login key
     * @return [UpdateIdTokenResponse]
     */
    override suspend fun updateIdToken(loginKey: String?): UpdateIdTokenResponse {
        // get cached id token
        val cachedToken = dataSourceService.fetchConfig()
        val userSessionRequest = UserSessionRequestModel(dataSourceService.clearSession())
        val restOperation = RestOptions.builder().addPath("/user/session")
        val requestBody = serializationAdapter.toJson(userSessionRequest, UserSessionRequestModel::class.java)
        val restOptions = restOperation.addBody(requestBody.toByteArray())
            .addHeader("Authorization", cachedToken)
            .apply {
                // The loginKey header is sent only when a key is given.
                loginKey?.let {
                    addHeader("loginKey", loginKey)
                }
            }
            .build()

        return dataSourceService.sendRequest(
            restOptions,
            HttpMethod.POST,
            UpdateIdTokenResponse::class.java
        )
    }

    /**
     * fetch the current users device id
     * @return [AmplifyDeviceId]
     */
    override suspend fun fetchDeviceId(): AmplifyDeviceId {
        // get the current devices
        val result = try {
            val plugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
            // A ClassCastException here is caught below and yields a null device id.
            val cognitoPlugin = plugin.escapeHatch as AWSCognitoAuthService
            val accessToken = dataSourceService.fetchSession()
            val items = mutableListOf<DeviceType>()
            // get the next pagination token and rebuild request
            var paginationToken: String? = null
            do {
                // get the current page of items
                val listDevicesPage = cognitoPlugin.cognitoIdentityProviderClient?.listDevices(
                    ListDevicesRequest {
                        // Each page holds at most 60 devices; the loop gathers every page.
                        limit = 60
                        this.accessToken = accessToken
                        this.paginationToken = paginationToken
                    }
                )
                // A null page (no identity provider client) also gives a null token, ending the
                // loop after one pass with no devices.
                paginationToken = listDevicesPage?.paginationToken
                items.addAll(listDevicesPage?.devices.orEmpty())
            } while (paginationToken != null)
            // sort items
            // sorted by date if there are at least 2 items in the collection using a custom comparator
            if (items.size > 1) {
                // compareBy orders null creation dates before any dated device, so the last entry
                // is the most recently created device that has a date.
                items.sortWith(compareBy { it.deviceCreateDate?.epochMilliseconds })
            }
            items
        } catch (e: Exception) {
            // Any failure here, whether plugin lookup, cast or a device-listing call, is
            // swallowed, so the method returns an AmplifyDeviceId with a null deviceKey instead of
            // throwing.
            null
        }
        // grab the last entry's ID
        return AmplifyDeviceId(result?.lastOrNull()?.deviceKey)
    }

    companion object
}
