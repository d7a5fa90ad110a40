/*
 * Wraps one nullable string, hashId, with value equality. A null hashId hashes to 0, and two
 * instances with null hashId are equal.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateIdTokenDataModel {
    @Nullable
    private final String hashId;

    @NonNull
    public String toString() {
        return "UpdateIdTokenDataModel(hashId=" + this.hashId + ")";
    }

    public int hashCode() {
        return this.hashId != null ? this.hashId.hashCode() : 0;
    }

    /**
     * The other object must be an UpdateIdTokenDataModel whose hashId matches under
     * Intrinsics.areEqual; otherwise the result is false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UpdateIdTokenDataModel) {
                UpdateIdTokenDataModel that = (UpdateIdTokenDataModel)other;
                if (Intrinsics.areEqual(this.hashId, that.hashId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getHashId() {
        return this.hashId;
    }

    /**
     * Null is accepted and kept as null, and getHashId returns it as given.
     */
    public UpdateIdTokenDataModel(@Nullable String hashId) {
        this.hashId = hashId;
    }
}
