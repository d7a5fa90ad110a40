/*
 * Outcome states for loading and signing in a user; only LoggedIn carries data, an optional user
 * info model that defaults to null.
 */
package auth

import app.base.OutcomeBase
import com.dalvirel.domain.models.CurrentUserInfoModel

sealed class UserState: OutcomeBase {
    object Idle: UserState()
    object Success: UserState()
    object Failure: UserState()
    object Empty: UserState()
    object Cancelled: UserState()
    object Refreshing: UserState()
    class LoggedIn(val user: CurrentUserInfoModel? = null) : UserState()
    object Loaded : UserState()

}
