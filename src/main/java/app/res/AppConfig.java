/*
 * Holds a copy of an R.raw id so callers can reach it through this class; the private constructor
 * keeps the class from being instantiated.
 */
package app.res;

import com.dalvirel.R;

/**
 * Resource ids of the app's service configuration.
 */
public final class AppConfig {
    /**
     * The Amplify configuration (raw/amplifyconfiguration.json) that AmplifyManager configures Amplify with.
     */
    public static final int amplifyConfiguration = R.raw.amplifyconfiguration;

    private AppConfig() {
    }
}
