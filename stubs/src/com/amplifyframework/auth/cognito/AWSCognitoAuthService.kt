// Stand-in for com.amplifyframework:aws-auth-cognito (interface AWSCognitoAuthService): the Cognito
// plugin's escape hatch. The app reads only its identity-provider client, to list the user's devices.
package com.amplifyframework.auth.cognito

import aws.sdk.kotlin.services.cognitoidentityprovider.CognitoIdentityProviderClient

interface AWSCognitoAuthService {
    val cognitoIdentityProviderClient: CognitoIdentityProviderClient?
}
