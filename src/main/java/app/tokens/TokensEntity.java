/*
 * Holds the stored token list and pagination key for one row of the tokens table, keyed by an int
 * id. Equality and hashing cover all three fields and treat null tokens or a null key as equal
 * only to null.
 */
package app.tokens;

import com.dalvirel.repository.models.NetworkPaginationModel;
import com.dalvirel.repository.models.Token;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TokensEntity {
    private List tokens;
    private int id;
    private NetworkPaginationModel lastEvaluatedKey;

    public TokensEntity(int id, List tokens, NetworkPaginationModel lastEvaluatedKey) {
        this.id = id;
        this.tokens = tokens;
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public final NetworkPaginationModel getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    public final int getId() {
        return id;
    }

    public final List<Token> getTokens() {
        return tokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TokensEntity)) {
                return false;
            } else {
                TokensEntity entity = (TokensEntity) other;
                // Fields are compared in order id, tokens, key; the first mismatch returns false.
                if (id != entity.id) {
                    return false;
                } else if (!Intrinsics.areEqual(tokens, entity.tokens)) {
                    return false;
                } else if (!Intrinsics.areEqual(lastEvaluatedKey, entity.lastEvaluatedKey)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: id 2 with null tokens and null key gives 2, then 62, then (62 + 0) * 31 = 1922,
        // and finally 1922 + 0 = 1922.
        int result = Integer.hashCode(id);
        result = result * 31;
        List tokensList = tokens;
        int tokensHash;
        // A null token list contributes 0, consistent with equals treating two nulls as equal.
        if (tokensList != null) {
            tokensHash = tokensList.hashCode();
        } else {
            tokensHash = 0;
        }

        result = (result + tokensHash) * 31;
        NetworkPaginationModel key = lastEvaluatedKey;
        int keyHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        }

        result += keyHash;
        return result;
    }

    @Override
    public String toString() {
        // Both nested values are printed through their own toString, and nulls print as "null".
        return "TokensEntity(id=" + id + ", tokens=" + tokens + ", lastEvaluatedKey=" + lastEvaluatedKey + ")";
    }
}
