/*
 * Holds two string ids of the onboarding tokens screen, each under its own resource name.
 */
package resources;

import com.dalvirel.R;

/**
 * Texts of the onboarding tokens screen.
 */
public final class AuthStrings {

    private AuthStrings() {
    }

    public static final int link_not_available = R.string.link_not_available;
    public static final int page_counter = R.string.page_counter;
}
