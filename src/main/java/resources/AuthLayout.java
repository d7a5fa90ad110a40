/*
 * Holds the layout ids of the onboarding explore and tokens screens and of the name screen.
 */
package resources;

import com.dalvirel.R;

/**
 * Layouts of the onboarding and name screens.
 */
public final class AuthLayout {

    private AuthLayout() {
    }

    /**
     * The local name fragment_name drops the first_time_login part of the resource name it reads.
     */
    public static final int fragment_name = R.layout.fragment_first_time_login_name;
    public static final int fragment_on_boarding_explore = R.layout.fragment_onboarding_explore;
    public static final int fragment_on_boarding_tokens = R.layout.fragment_onboarding_tokens;
}
