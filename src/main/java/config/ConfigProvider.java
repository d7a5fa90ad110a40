package config;

import app.state.UserProfile;

/**
 * Supplies the shared {@link UserProfile} instance.
 */
public final class ConfigProvider {
    /**
     * The shared {@link UserProfile} instance.
     */
    public final UserProfile getConfig() {
        // Always returns the same singleton, so every caller shares one state.
        return UserProfile.INSTANCE;
    }
}
