package app.response

/**
 * The outcome of confirming a sign-in (with a new password): whether the user is now signed in.
 */
data class SignInResponse(val isSuccess: Boolean)
