// Stand-in for com.amplifyframework:aws-auth-cognito (package exceptions.service): the Amplify
// exceptions the Cognito plugin raises for Cognito's service errors, with the real plugin's texts.
// Each keeps Cognito's own error as its cause.
package com.amplifyframework.auth.cognito.exceptions.service

import com.amplifyframework.auth.exceptions.ServiceException

/** Too many attempts or code requests. app/errors/CognitoErrorMapper maps it to LimitExceededError. */
class LimitExceededException(cause: Throwable?) : ServiceException(
    "Number of allowed operation has exceeded.",
    "Please wait a while before re-trying your request.",
    cause
)

/** A wrong confirmation code. */
class CodeMismatchException(cause: Throwable?) : ServiceException(
    "Confirmation code entered is not correct.",
    "Enter correct confirmation code.",
    cause
)

/** A password that breaks the user pool's password policy. */
class InvalidPasswordException(cause: Throwable?) : ServiceException(
    "The password given is invalid.",
    "Please check your password and try again.",
    cause
)

/** No user has this user name (phone number). */
class UserNotFoundException(cause: Throwable?) : ServiceException(
    "User not found in the system.",
    "Please enter correct username.",
    cause
)
