/*
 * Holds shared constant values; here that is the default int, zero.
 */
package app.config;

/**
 * Names for the app's constants.
 */
public final class IntDefaults {

    private IntDefaults() {
    }

    public static final int DEFAULT_INT = 0;
}
