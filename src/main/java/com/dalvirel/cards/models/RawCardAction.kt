package com.dalvirel.cards.models

import android.os.Bundle
import com.squareup.moshi.JsonClass
import app.cards.CardAction

@JsonClass(generateAdapter = true)
data class RawCardAction(
    val actionType: String? = null,
    val destination: String? = null,
    val Id: String? = null,
    val tokenId: String? = null
) {

    /**
     * An unknown or null actionType becomes NONE, and an unknown destination leaves screenRoute
     * null.
     */
    fun toAction() = CardAction(
        type = CardActionMode.fromValue(actionType),
        destination = ScreenRoute.fromValue(destination),
        extras = Bundle().apply {
            // A destination that is no known screen route is passed on as the action id
            putString("ACTION_ID", if (ScreenRoute.fromValue(destination) == null) destination else Id)
            // A null tokenId is stored as null under this key.
            putString("ACTION_TOKEN_ID", tokenId)
        }
    )

}
