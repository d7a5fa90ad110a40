package resources;

import com.dalvirel.authentication.R;

public abstract class ResourceIds {
    /**
     * Holds the resource id of the Username string, not the text itself.
     */
    public static final int labelResId = R.string.Username;
}
