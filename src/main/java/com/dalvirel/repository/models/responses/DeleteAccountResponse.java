/*
 * Holds the outcome of an account deletion as a nullable Boolean, with equals, hashCode and
 * toString based on that value.
 */
package com.dalvirel.repository.models.responses;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeleteAccountResponse {

    /**
     * May be null, for example when the JSON carries no isDeleted key or carries it as null.
     */
    private Boolean isDeleted;

    public DeleteAccountResponse(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final Boolean getIsDeleted() {
        return isDeleted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteAccountResponse)) return false;
        DeleteAccountResponse that = (DeleteAccountResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances that both hold null
        // compare equal.
        if (!Intrinsics.areEqual(this.isDeleted, that.isDeleted)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, so equal objects, including two that hold null, share a hash.
        return isDeleted == null ? 0 : isDeleted.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAccountResponse(isDeleted=" + isDeleted + ')';
    }
}
