// Stand-in for aws.sdk.kotlin:cognitoidentityprovider (interface CognitoIdentityProviderClient): only the
// device listing the app reads through the Cognito plugin's escape hatch. The stand-in Cognito plugin
// (com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin) implements it over its own users.
package aws.sdk.kotlin.services.cognitoidentityprovider

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListDevicesRequest
import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListDevicesResponse

interface CognitoIdentityProviderClient {
    /** Lists the devices remembered for the user whose access token the request carries. */
    suspend fun listDevices(input: ListDevicesRequest): ListDevicesResponse
}
