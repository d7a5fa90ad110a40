package app.authmodel

/**
 * The outcome of a sign-in: whether it completed, and whether it must go on with a new password
 * (a first-time sign-in with a temporary password).
 */
data class SignInResult(
    val isSignedIn: Boolean,
    val needsNewPassword: Boolean
)
