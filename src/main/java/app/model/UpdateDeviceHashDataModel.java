package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps one boolean, isUpdated, with value equality. hashCode gives 1 for true and 0 for false, so
 * equal instances get equal hashes.
 */
public final class UpdateDeviceHashDataModel {
    private final boolean isUpdated;

    @NonNull
    public String toString() {
        return "UpdateDeviceHashDataModel(isUpdated=" + this.isUpdated + ")";
    }

    public int hashCode() {
        return isUpdated ? 1 : 0;
    }

    /**
     * Falls through to false when the other object is of another type or the flags differ; the
     * same reference returns true.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UpdateDeviceHashDataModel) {
                UpdateDeviceHashDataModel that = (UpdateDeviceHashDataModel)other;
                if (this.isUpdated == that.isUpdated) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public UpdateDeviceHashDataModel(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    /**
     * Returns the flag exactly as it was given to the constructor.
     */
    public final boolean isUpdated() {
        return this.isUpdated;
    }
}
