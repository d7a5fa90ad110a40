/*
 * Closed set of requests the home tab sends, each carrying only the flags its load needs. Tokens
 * and SectionsAction are data classes, so actions built with equal arguments are equal, while
 * UpdateIdToken is a single shared object.
 */
package mvi

import app.base.UiAction

/**
 * What the home tab asks HomeViewModel to do. HomeFragment names the same three requests by what
 * the user did; those names are the companion's functions and give the matching action.
 */
sealed class HomeAction : UiAction {
    /** Loads the user's tokens; refresh skips the cached list. */
    data class Tokens(val refresh: Boolean) : HomeAction()

    /** Loads the card sections of one token; refresh skips the cached sections. */
    data class SectionsAction(val tokenId: String, val refresh: Boolean) : HomeAction()

    /** Refreshes the session hash. */
    object UpdateIdToken : HomeAction()

    /**
     * Every call builds a new action except RequestHash, which always returns the same
     * UpdateIdToken object; for example SelectToken("7", true) gives SectionsAction("7", true),
     * and SetRefreshing(false) gives Tokens(false).
     */
    companion object {
        /** Asks for the session hash a web card or the portal is opened with. */
        val RequestHash: HomeAction
            get() = UpdateIdToken

        /** Loads the tokens again; refreshing skips the cached list. */
        fun SetRefreshing(refreshing: Boolean): HomeAction = Tokens(refreshing)

        /** Loads the sections of the selected token. */
        fun SelectToken(tokenId: String, refresh: Boolean): HomeAction = SectionsAction(tokenId, refresh)
    }
}
