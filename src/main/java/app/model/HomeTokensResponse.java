/*
 * Pairs a list of tokens with a PaginationModel stored as lastEvaluatedKey, and either field may
 * be null. Equality and the hash combine both fields, so two responses with equal lists and equal
 * keys compare equal even when they are different objects.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTokensResponse {
    /**
     * Stored as a raw List. getTokens hands back this same list object under a typed view, so
     * callers share it with the response.
     */
    private final List tokens;
    private final PaginationModel lastEvaluatedKey;

    @NonNull
    public String toString() {
        return "HomeTokensResponse(tokens=" + this.tokens + ", lastEvaluatedKey=" + this.lastEvaluatedKey + ")";
    }

    /**
     * Starts from the list's hash, or 0 for null, then computes result * 31 plus the key's hash,
     * or 0. Example: both fields null gives 0.
     */
    public int hashCode() {
        List tokens = this.tokens;
        int result = (tokens != null ? tokens.hashCode() : 0);
        PaginationModel lastEvaluatedKey = this.lastEvaluatedKey;
        result = result * 31 + (lastEvaluatedKey != null ? lastEvaluatedKey.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof HomeTokensResponse) {
                HomeTokensResponse that = (HomeTokensResponse)other;
                if (Intrinsics.areEqual(this.tokens, that.tokens) && Intrinsics.areEqual(this.lastEvaluatedKey, that.lastEvaluatedKey)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public HomeTokensResponse( List tokens,  PaginationModel lastEvaluatedKey) {
        this.tokens = tokens;
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    /**
     * Null when the response carried no key.
     */
    @Nullable
    public final PaginationModel getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    @Nullable
    public final List<com.dalvirel.domain.models.HomeToken> getTokens() {
        return tokens;
    }
}
