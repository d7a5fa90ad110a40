// Stand-in for aws.sdk.kotlin:cognitoidentityprovider (the service's error classes): the causes the
// stand-in Cognito plugin puts inside its Amplify AuthExceptions, carrying Cognito's own messages
// (app/errors/CognitoErrorMapper matches them in the cause's text).
package aws.sdk.kotlin.services.cognitoidentityprovider.model

/**
 * Extends RuntimeException with only a message; the SDK's class is an AwsServiceException that
 * also carries error metadata.
 */
open class CognitoIdentityProviderException(message: String) : RuntimeException(message)

/** "Incorrect username or password.", also for an unknown user. */
class NotAuthorizedException(message: String) : CognitoIdentityProviderException(message)

/** "Invalid verification code provided, please try again." */
class CodeMismatchException(message: String) : CognitoIdentityProviderException(message)

/** "Attempt limit exceeded, please try after some time." */
class LimitExceededException(message: String) : CognitoIdentityProviderException(message)

/** A new password that breaks the pool's password policy. */
class InvalidPasswordException(message: String) : CognitoIdentityProviderException(message)

/** "Username/client id combination not found." */
class UserNotFoundException(message: String) : CognitoIdentityProviderException(message)
