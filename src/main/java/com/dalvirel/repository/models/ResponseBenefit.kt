package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Over network benefit entity representation
 */
@JsonClass(generateAdapter = true)
data class ResponseBenefit(

    /**
     * Main description text
     */
    var benefitDescription: String? = null,

    /**
     * Array of media for benefit
     */
    var benefitMedia: List<ResponseMedia> = mutableListOf(),

    /**
     * Main title
     */
    var benefitTitle: String? = null,

    /**
     * Original elements properties
     */
    var createTimestamp: String? = null,
    var expireTimestamp: String? = null,
    var updateTimestamp: String? = null,
)
