package model

/**
 * Whether a signed-in session was found when the app started.
 */
data class AuthenticationDataModel(
    val isAuthenticated: Boolean
)
