package com.dalvirel.domain.models

import android.os.Parcelable
import app.cards.CardSubscription
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * isCanceled has no default, so Kotlin callers must always pass it, even as null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Subscription(
    val expiryDate: String? = null,
    val status: String? = null,
    val isCanceled: Boolean?
) : Parcelable {

    /**
     * Copies the fields one to one, passing a null isCanceled through unchanged.
     */
    fun toDomain() = CardSubscription(
        expiryDate,
        status,
        isCanceled
    )
}
