/*
 * Wraps one nullable Boolean, userBlocked, with value equality. Null is kept apart from false in
 * equals, and in the hash it gives 0 while Boolean.hashCode gives 1231 for true and 1237 for
 * false.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TempPasswordResponse2 {
    @Nullable
    private final Boolean userBlocked;

    @NonNull
    public String toString() {
        // The printed label is "TempPasswordResponse", not this class's name.
        return "TempPasswordResponse(userBlocked=" + this.userBlocked + ")";
    }

    public int hashCode() {
        return this.userBlocked != null ? this.userBlocked.hashCode() : 0;
    }

    /**
     * Intrinsics.areEqual makes two null flags equal and a null flag unequal to FALSE.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TempPasswordResponse2) {
                TempPasswordResponse2 that = (TempPasswordResponse2)other;
                if (Intrinsics.areEqual(this.userBlocked, that.userBlocked)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public TempPasswordResponse2(@Nullable Boolean userBlocked) {
        this.userBlocked = userBlocked;
    }

    @Nullable
    public final Boolean getUserBlocked() {
        return this.userBlocked;
    }
}
