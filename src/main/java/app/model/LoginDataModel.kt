/*
 * Carries a sign-in result; isBlocked, required by LoginResponse, returns userInfo, so the two
 * always agree.
 */
package app.model

/**
 * The outcome of a sign-in: whether the user is signed in, and userInfo, true when the sign-in
 * must go on with a new password before the user can enter.
 */
data class LoginDataModel(
    val isLoggedIn: Boolean,
    val userInfo: Boolean
) : responses.LoginResponse {
    override fun isBlocked(): Boolean = userInfo
}
