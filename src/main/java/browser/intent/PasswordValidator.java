package browser.intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Object that validate the input parameter (as password value)
 * instances.
 *
 */
public final class PasswordValidator {
    public static final PasswordValidator INSTANCE = new PasswordValidator();

    private PasswordValidator() {
    }

    /**
     * Determine if two password values are equal.
     */
    public final boolean passwordsMatch(String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // This is an exact, case-sensitive comparison of the characters.
        return password.contentEquals(confirmPassword);
    }

    /**
     * Checks to see if the password is weak or not: it needs at least 6 characters
     * and no character may occur more than twice.
     */
    public final boolean isPasswordStrong(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Length counts UTF-16 chars, so six chars is the minimum.
        if (password.length() < 6) return false;

        // Counts each char's occurrences across the whole string, so the cost is quadratic.
        // "aabbcc" passes, while "aaab12" fails because 'a' occurs three times.
        for (int i = 0; i < password.length(); i++) {
            int count = 0;
            for (int j = 0; j < password.length(); j++) if (password.charAt(i) == password.charAt(j)) count++;
            if (count > 2) return false;
        }
        return true;
    }
}
