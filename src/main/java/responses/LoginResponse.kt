/*
 * Reduces a sign-in result to one question: whether the user is blocked.
 */
package responses

/**
 * A sign-in result as the sign-in screen reads it: blocked means the user cannot enter yet and must
 * first set a new password (a first sign-in with a temporary password).
 */
interface LoginResponse {
    fun isBlocked(): Boolean
}
