/*
 * Wraps one boolean flag with value equality. hashCode maps true to 1 and false to 0, so equal
 * instances get equal hashes.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogoutResponse {
    private final boolean isSuccessful;

    @NonNull
    public String toString() {
        return "LogoutResponse(isSuccessful=" + this.isSuccessful + ")";
    }

    public int hashCode() {
        return isSuccessful ? 1 : 0;
    }

    /**
     * Reaches the false return when the other object is of another type or its flag differs; the
     * identity check returns true straight away.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LogoutResponse) {
                LogoutResponse that = (LogoutResponse)other;
                if (this.isSuccessful == that.isSuccessful) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public LogoutResponse(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }
}
