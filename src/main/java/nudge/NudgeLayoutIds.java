/*
 * Re-exposes the two nudge fragment layout ids from R.layout as constants; the private constructor
 * keeps the class from being instantiated.
 */
package nudge;

import com.dalvirel.R;

/**
 * Names for the app's layout resources.
 */
public final class NudgeLayoutIds {

    private NudgeLayoutIds() {
    }

    public static final int fragment_no_connection_nudge = R.layout.fragment_no_connection_nudge;
    public static final int fragment_token_expiry_nudge = R.layout.fragment_token_expiry_nudge;
}
