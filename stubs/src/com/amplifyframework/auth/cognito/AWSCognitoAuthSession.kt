// Stand-in for com.amplifyframework:aws-auth-cognito (class AWSCognitoAuthSession), which is not on the
// class path: the session the stand-in Cognito plugin answers fetchAuthSession with, carrying the
// user-pool tokens.
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AWSAuthSessionBehavior
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AWSCredentials
import com.amplifyframework.auth.result.AuthSessionResult

data class AWSCognitoAuthSession(
    override val isSignedIn: Boolean,
    override val identityIdResult: AuthSessionResult<String>,
    override val awsCredentialsResult: AuthSessionResult<AWSCredentials>,
    override val userSubResult: AuthSessionResult<String>,
    val userPoolTokensResult: AuthSessionResult<AWSCognitoUserPoolTokens>
) : AWSAuthSessionBehavior<AWSCognitoUserPoolTokens>(
    isSignedIn,
    identityIdResult,
    awsCredentialsResult,
    userSubResult,
    userPoolTokensResult
) {
    override val accessToken: String?
        get() = userPoolTokensResult.value?.accessToken
}
