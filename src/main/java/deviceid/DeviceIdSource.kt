/*
 * Declares the device-id and id-token calls as suspend functions, so callers must run them inside
 * a coroutine.
 */
package deviceid

import com.dalvirel.repository.models.responses.AmplifyDeviceId
import com.dalvirel.repository.models.responses.UpdateIdTokenResponse

/**
 * The device's id and the session id token bound to it. MainServiceContractImpl calls the two
 * request methods, which forward to the two calls.
 */
interface DeviceIdSource {
    /** Refreshes the session id token, sending the login key when there is one. */
    suspend fun updateIdToken(loginKey: String?): UpdateIdTokenResponse

    /** The id of this device as the identity provider knows it. */
    suspend fun fetchDeviceId(): AmplifyDeviceId

    /**
     * An implementer supplies only updateIdToken; this passes the same nullable loginKey on
     * unchanged.
     */
    suspend fun requestDetails(loginKey: String?): UpdateIdTokenResponse = updateIdToken(loginKey)

    /**
     * Forwards to fetchDeviceId, so overriding fetchDeviceId changes what this returns too.
     */
    suspend fun requestLatest(): AmplifyDeviceId = fetchDeviceId()
}
