/*
 * Immutable value holding a game id, a game set id, a result string and an answered-question
 * count. Compared with GameAnswerRequestModel, it carries a set id where that class carries a
 * token id, and its fields come in a different order. The Moshi annotation asks for a dedicated
 * adapter instead of reflection. The constructor refuses null for the three strings, and equals
 * and hashCode cover all four fields in declaration order.
 */
package com.dalvirel.repository.models.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SubscriptionGameAnswerRequestModel {
    private final String gameId;
    private final String gameSetId;
    private final String gameResult;
    private final int gameAnsweredQuestionCount;

    public SubscriptionGameAnswerRequestModel(String gameId, String gameSetId, String gameResult, int gameAnsweredQuestionCount) {
        // Each string parameter throws at once if it is null. The count is unchecked, so any int
        // value, including zero or a negative one, is accepted.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameSetId, "gameSetId");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");
        this.gameId = gameId;
        this.gameSetId = gameSetId;
        this.gameResult = gameResult;
        this.gameAnsweredQuestionCount = gameAnsweredQuestionCount;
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

    public final String getGameSetId() {
        return gameSetId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionGameAnswerRequestModel)) {
            return false;
        }
        SubscriptionGameAnswerRequestModel model = (SubscriptionGameAnswerRequestModel) other;
        if (!Intrinsics.areEqual(this.gameId, model.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameSetId, model.gameSetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameResult, model.gameResult)) {
            return false;
        }
        // The primitive count is compared last, by value.
        return this.gameAnsweredQuestionCount == model.gameAnsweredQuestionCount;
    }

    @Override
    public int hashCode() {
        int result = this.gameId.hashCode();
        // Example with every string "a" (hash 97) and a count of 2: 97*31+97 = 3104, then
        // 3104*31+97 = 96321, then 96321*31+2 = 2985953. Integer.hashCode returns the int itself.
        result = ((result * 31 + this.gameSetId.hashCode()) * 31 + this.gameResult.hashCode()) * 31 + Integer.hashCode(this.gameAnsweredQuestionCount);
        return result;
    }

    @Override
    public String toString() {
        // The count is printed as a plain decimal number, for example gameAnsweredQuestionCount=2.
        return "SubscriptionGameAnswerRequestModel(gameId=" + this.gameId + ", gameSetId=" + this.gameSetId + ", gameResult=" + this.gameResult + ", gameAnsweredQuestionCount=" + this.gameAnsweredQuestionCount + ')';
    }
}
