/*
 * Declares an empty response type, marked so Moshi can build an adapter for it; it carries no
 * properties.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PromoCodeValidationResponse {
}
