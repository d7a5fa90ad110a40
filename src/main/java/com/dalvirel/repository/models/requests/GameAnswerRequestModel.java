/*
 * Immutable value holding a game id, a result string, an answered-question count and a token id,
 * which GameAnswerRequestModelJsonAdapter turns into JSON and back. The constructor refuses null
 * for the three strings, so the getters, equals, hashCode and toString all use the fields without
 * null checks. Equality and hashing cover all four fields in declaration order.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set to true, Moshi looks up the adapter class named after this type instead
 * of reading the fields by reflection.
 */
@JsonClass(generateAdapter = true)
public final class GameAnswerRequestModel {
    private final String gameId;
    private final String gameResult;
    private final int gameAnsweredQuestionCount;
    private final String tokenId;

    public GameAnswerRequestModel(String gameId, String gameResult, int gameAnsweredQuestionCount, String tokenId) {
        // Each check throws at once if its argument is null, naming the parameter. The int count
        // needs no check, and nothing here limits its range, so zero or a negative value is kept
        // as given.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        this.gameId = gameId;
        this.gameResult = gameResult;
        this.gameAnsweredQuestionCount = gameAnsweredQuestionCount;
        this.tokenId = tokenId;
    }

    public final int getGameAnsweredQuestionCount() {
        return gameAnsweredQuestionCount;
    }

    public final String getGameId() {
        return gameId;
    }

    public final String getGameResult() {
        return gameResult;
    }

    public final String getTokenId() {
        return tokenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameAnswerRequestModel)) {
            return false;
        }
        GameAnswerRequestModel model = (GameAnswerRequestModel) other;
        if (!Intrinsics.areEqual(this.gameId, model.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameResult, model.gameResult)) {
            return false;
        }
        // The count is a primitive, so it is compared by value rather than through areEqual.
        if (this.gameAnsweredQuestionCount != model.gameAnsweredQuestionCount) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenId, model.tokenId);
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 over the fields in declaration order. Int arithmetic
        // wraps silently on overflow. The string fields can never be null, so calling hashCode on
        // them cannot fail.
        int result = this.gameId.hashCode();
        result = ((result * 31 + this.gameResult.hashCode()) * 31 + Integer.hashCode(this.gameAnsweredQuestionCount)) * 31 + this.tokenId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GameAnswerRequestModel(gameId=" + this.gameId + ", gameResult=" + this.gameResult + ", gameAnsweredQuestionCount=" + this.gameAnsweredQuestionCount + ", tokenId=" + this.tokenId + ')';
    }
}
