/*
 * Screens a card action can lead to, each keyed by the exact string that card data uses for it.
 */
package com.dalvirel.cards.models

enum class ScreenRoute(val value: String) {

    HOME("Home"),
    VOTE("Votes"),
    VOTE_DETAILS("VoteBeginScreen"),
    GAME("Games"),
    GAME_DETAILS("GameBeginScreen"),
    SUBSCRIPTION_GAME("SubscriptionGame"),
    PREDICT("Predict"),
    COLLECTIBLES("Collectibles"),
    BLOCKCHAINS("Blockchains"),
    BLOCKCHAIN_DETAILS("DetailBlockchain"),
    CHANGE_PASSWORD("ChangePassword"),
    SIDE_MENU("SideMenu"),
    PRIVACY_AND_SECURITY("PrivacyAndSecurity"),
    MY_BENEFITS("MyBenefits");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "home" matches nothing; an unknown or null
         * string gives null, not a default route.
         */
        fun fromValue(value: String?): ScreenRoute? = values().firstOrNull { it.value == value }
    }
}
