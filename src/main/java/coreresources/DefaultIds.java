/*
 * Exposes the header_icon drawable id, the same one commonresources.DefaultIds exposes.
 */
package coreresources;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int headerIcon = R.drawable.header_icon;
}
