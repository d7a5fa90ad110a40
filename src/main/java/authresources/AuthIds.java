/*
 * Holds the activity's fragment container id and, under the name start, the destination id of the
 * reset-password verify fragment.
 */
package authresources;

import com.dalvirel.R;

/**
 * Ids of the authentication activity: its fragment container and the start destination used when it opens on the reset-password confirmation.
 */
public final class AuthIds {

    private AuthIds() {
    }

    public static final int container = R.id.auth_container;
    public static final int start = R.id.resetPasswordVerifyFragment;
}
