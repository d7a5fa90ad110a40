/*
 * Immutable value that pairs a game id and a token id with a home-team prediction and an away-team
 * prediction, all kept as strings. PredictAnswerRequestModelJsonAdapter converts it to JSON and
 * back. The constructor refuses null for every field, so the rest of the class reads the fields
 * without checks. equals and hashCode both work over all four fields in declaration order.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the type so that Moshi uses its dedicated adapter class rather than reflection.
 */
@JsonClass(generateAdapter = true)
public final class PredictAnswerRequestModel {
    private final String gameId;
    private final String tokenId;
    private final String homeTeamPrediction;
    private final String awayTeamPrediction;

    public PredictAnswerRequestModel(String gameId, String tokenId, String homeTeamPrediction, String awayTeamPrediction) {
        // Any null argument throws here, naming the parameter. The predictions are plain strings,
        // so any content, including an empty string, is accepted unchanged.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(homeTeamPrediction, "homeTeamPrediction");
        Intrinsics.checkNotNullParameter(awayTeamPrediction, "awayTeamPrediction");
        this.gameId = gameId;
        this.tokenId = tokenId;
        this.homeTeamPrediction = homeTeamPrediction;
        this.awayTeamPrediction = awayTeamPrediction;
    }

    public final String getAwayTeamPrediction() {
        return awayTeamPrediction;
    }

    public final String getGameId() {
        return gameId;
    }

    public final String getHomeTeamPrediction() {
        return homeTeamPrediction;
    }

    public final String getTokenId() {
        return tokenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredictAnswerRequestModel)) {
            return false;
        }
        PredictAnswerRequestModel model = (PredictAnswerRequestModel) other;
        // areEqual compares the strings by content, so two separately built requests with the same
        // values are equal.
        if (!Intrinsics.areEqual(this.gameId, model.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenId, model.tokenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeTeamPrediction, model.homeTeamPrediction)) {
            return false;
        }
        return Intrinsics.areEqual(this.awayTeamPrediction, model.awayTeamPrediction);
    }

    @Override
    public int hashCode() {
        // Example with every field equal to "a" (hash 97): 97, then 97*31+97 = 3104, then
        // 3104*31+97 = 96321, then 96321*31+97 = 2986048. Larger strings make this wrap around int
        // overflow, which is harmless for hashing.
        int result = this.gameId.hashCode();
        result = ((result * 31 + this.tokenId.hashCode()) * 31 + this.homeTeamPrediction.hashCode()) * 31 + this.awayTeamPrediction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PredictAnswerRequestModel(gameId=" + this.gameId + ", tokenId=" + this.tokenId + ", homeTeamPrediction=" + this.homeTeamPrediction + ", awayTeamPrediction=" + this.awayTeamPrediction + ')';
    }
}
