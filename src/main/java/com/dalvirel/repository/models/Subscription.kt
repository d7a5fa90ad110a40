/*
 * Holds a renewal timestamp, a status and a cancellation flag, each nullable and null when absent
 * from JSON.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
        val nextRenewalTimestamp: String? = null,
        val subscriptionStatus: String? = null,
        val isCanceled: Boolean? = null
)
