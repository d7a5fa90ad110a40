/*
 * Checked exception that carries a non-null title and message and compares by value. Two instances
 * are equal when both strings match, whatever their stack traces or causes.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateException extends Exception {
    private final String title;

    private final String message;

    public UserStateException(String title, String message) {
        super();

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");

        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserStateException)) {
            return false;
        } else {
            UserStateException other = (UserStateException)o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getMessage(), other.getMessage());
            }
        }
    }

    /**
     * Overridden because the message is stored here, not in Throwable.
     */
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        // Consistent with equals; for example, title "a" (hash 97) and message "b" (hash 98) give
        // 97 * 31 + 98 = 3105.
        return this.title.hashCode() * 31 + this.getMessage().hashCode();
    }

    public String toString() {
        return "UserStateException(title=" + this.title + ", message=" + this.getMessage() + ")";
    }
}
