package app.useragent;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/** Reports the runtime version when the runtime classes are present. */
public abstract class AgentVersion {

    /** Returns the runtime version, or null when the runtime class is missing. */
    @Nullable
    public static String getVersion() {
        // Only NoClassDefFoundError is caught; any other failure from the lookup propagates.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
