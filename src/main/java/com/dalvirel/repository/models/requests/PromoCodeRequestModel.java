/*
 * Immutable pair of a promo code and an activity id, both non-null strings, which
 * PromoCodeRequestModelJsonAdapter serialises. Two instances are equal when both strings match.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PromoCodeRequestModel {
    private final String promoCode;
    private final String activityId;

    public PromoCodeRequestModel(String promoCode, String activityId) {
        // Throws at once on a null argument, so the fields are never null afterwards.
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        this.promoCode = promoCode;
        this.activityId = activityId;
    }

    public final String getActivityId() {
        return activityId;
    }

    public final String getPromoCode() {
        return promoCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoCodeRequestModel)) {
            return false;
        }
        PromoCodeRequestModel model = (PromoCodeRequestModel) other;
        if (!Intrinsics.areEqual(this.promoCode, model.promoCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.activityId, model.activityId);
    }

    @Override
    public int hashCode() {
        // Example: with both strings "a" (hash 97), the result is 97*31+97 = 3104. Swapping two
        // different values changes the hash, because the first field is multiplied.
        return this.promoCode.hashCode() * 31 + this.activityId.hashCode();
    }

    @Override
    public String toString() {
        return "PromoCodeRequestModel(promoCode=" + this.promoCode + ", activityId=" + this.activityId + ')';
    }
}
