/*
 * Holds one Android raw resource id in a static constant.
 */
package resources;

import com.dalvirel.R;

public abstract class ResourceIds {
    public static final int labelResId = R.raw.error_messages;
}
