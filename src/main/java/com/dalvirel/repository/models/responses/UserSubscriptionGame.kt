/*
 * Moshi-mapped user game record with nullable fields, counts and timestamps as strings; JvmName
 * renames the Java getter of isGiftRedeemed to getIsGiftRedeemed.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionGame(
        val createTimestamp: String? = null,
        val gameAnsweredQuestionCount: String? = null,
        val gameId: String? = null,
        val gameResult: String? = null,
        val userUUID: String? = null,
        val gameSetId: String? = null,
        val giftCodeAssigned: String? = null,
        @get:JvmName("getIsGiftRedeemed") val isGiftRedeemed: Boolean? = null
)
