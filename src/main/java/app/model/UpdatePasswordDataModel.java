/*
 * Wraps one boolean, success, with value equality. hashCode gives 1 for true and 0 for false, so
 * equal instances hash alike.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdatePasswordDataModel {
    private final boolean success;

    @NonNull
    public String toString() {
        return "UpdatePasswordDataModel(success=" + this.success + ")";
    }

    public int hashCode() {
        return success ? 1 : 0;
    }

    /**
     * Returns false when the other object is of another type or its flag differs, and true for the
     * same reference.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UpdatePasswordDataModel) {
                UpdatePasswordDataModel that = (UpdatePasswordDataModel)other;
                if (this.success == that.success) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores the flag. No getter appears in the class, so only toString, equals and hashCode read
     * it.
     */
    public UpdatePasswordDataModel(boolean success) {
        this.success = success;
    }
}
