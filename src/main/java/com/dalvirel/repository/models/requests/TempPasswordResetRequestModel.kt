package com.dalvirel.repository.models.requests

import com.squareup.moshi.JsonClass

/**
 * Body of the temporary password request: the mobile number to send it to.
 */
@JsonClass(generateAdapter = true)
data class TempPasswordResetRequestModel(
    val mobileNumber: String
)
