/*
 * Carries the session flag found at startup and answers AuthModel's isLoggedIn with it.
 */
package model

import auth.AuthModel

/**
 * Whether a signed-in session was found when the app started.
 */
data class AuthenticationDataModel(
    val isAuthenticated: Boolean
) : AuthModel {
    override fun isLoggedIn(): Boolean = isAuthenticated
}
