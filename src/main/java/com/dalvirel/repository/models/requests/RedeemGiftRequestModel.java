/*
 * Immutable pair of a game id and a set id, both non-null strings, which
 * RedeemGiftRequestModelJsonAdapter serialises. Equality holds when both strings match.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RedeemGiftRequestModel {
    private final String gameId;
    private final String setId;

    public RedeemGiftRequestModel(String gameId, String setId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        // A null argument throws here, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(setId, "setId");
        this.gameId = gameId;
        this.setId = setId;
    }

    public final String getGameId() {
        return gameId;
    }

    public final String getSetId() {
        return setId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemGiftRequestModel)) {
            return false;
        }
        RedeemGiftRequestModel model = (RedeemGiftRequestModel) other;
        if (!Intrinsics.areEqual(this.gameId, model.gameId)) {
            return false;
        }
        return Intrinsics.areEqual(this.setId, model.setId);
    }

    @Override
    public int hashCode() {
        // Example: a gameId of "a" (hash 97) and a setId of "b" (hash 98) give 97*31+98 = 3105.
        // Swapping the two values gives 98*31+97 = 3135, so field order matters.
        return this.gameId.hashCode() * 31 + this.setId.hashCode();
    }

    @Override
    public String toString() {
        return "RedeemGiftRequestModel(gameId=" + this.gameId + ", setId=" + this.setId + ')';
    }
}
