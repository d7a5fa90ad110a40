/*
 * Holds the two version string ids as int constants; callers still have to resolve them to text
 * through a Context.
 */
package app.res;

import com.dalvirel.R;

/**
 * String resource ids of the app's version, joined into the app_version header.
 */
public final class StringResources {
    public static final int versionName = R.string.app_version_name;
    public static final int versionCode = R.string.app_version_code;

    private StringResources() {
    }
}
