/*
 * A single query contract; each implementation decides how isLoggedIn learns whether a session
 * exists.
 */
package auth

/**
 * Whether the user has a signed-in session.
 */
interface AuthModel {
    fun isLoggedIn(): Boolean
}
