package app.auth

import app.base.OutcomeBase
import com.dalvirel.domain.models.CurrentUserInfoModel

sealed class UserState : OutcomeBase {
    object Empty : UserState()
    /**
     * user may be null; Flagged and Unflagged hold mutable flags.
     */
    class LoggedIn(var user: CurrentUserInfoModel? = null) : UserState()
    class Flagged(var flag: Boolean) : UserState()
    class Unflagged(var flag: Boolean = false) : UserState() {
        /** The form Java callers use for the default argument (mask 1 leaves flag false). */
        constructor(flag: Boolean, mask: Int, marker: Any?) : this(if (mask and 1 != 0) false else flag)
    }
}
