/*
 * Holds three nullable strings, a creation timestamp, an id and a user UUID, that
 * HomeTokensResponse carries as its lastEvaluatedKey. Equality and the hash cover all three
 * fields, so two keys with the same values are interchangeable in maps and comparisons.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationModel {
    @Nullable
    private final String createTimestamp;
    @Nullable
    private final String id;
    @Nullable
    private final String userUUID;

    @NonNull
    public String toString() {
        return "PaginationModel(createTimestamp=" + this.createTimestamp + ", id=" + this.id + ", userUUID=" + this.userUUID + ")";
    }

    /**
     * Fold order is createTimestamp, id, userUUID, computed as result * 31 + hash, with null
     * adding 0. Example: id "a" (hash 97) with the other two fields null gives (0 * 31 + 97) * 31
     * + 0 = 3007.
     */
    public int hashCode() {
        String create = this.createTimestamp;
        int result = (create != null ? create.hashCode() : 0);
        String ident = this.id;
        result = result * 31 + (ident != null ? ident.hashCode() : 0);
        String uuid = this.userUUID;
        result = result * 31 + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PaginationModel) {
                PaginationModel that = (PaginationModel)other;
                if (Intrinsics.areEqual(this.createTimestamp, that.createTimestamp) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.userUUID, that.userUUID)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * The first parameter, created, is stored in createTimestamp; the constructor takes the fields
     * in the same order as equals compares them.
     */
    public PaginationModel( String created,  String id,  String userUUID) {
        this.createTimestamp = created;
        this.id = id;
        this.userUUID = userUUID;
    }

    @Nullable
    public final String getCreateTimestamp() {
        return this.createTimestamp;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getUserUUID() {
        return this.userUUID;
    }
}
