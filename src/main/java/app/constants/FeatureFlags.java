/*
 * Holds boolean switches as compile-time constants, so Java inlines their values into every reader
 * and changing one needs a full recompile.
 */
package app.constants;

/**
 * Switches for features that are built in but can be turned off.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Whether screens refresh the user's access token each time they come to the front.
     */
    public static final boolean IS_ACCESS_TOKEN_ENABLED = true;
}
