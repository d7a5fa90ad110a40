/*
 * Holds the two navigation action ids of the explore screen, one leading to sign-in and one
 * leading to tokens.
 */
package resources;

import com.dalvirel.R;

/**
 * Navigation actions of the onboarding explore screen.
 */
public final class AuthIds {

    private AuthIds() {
    }

    public static final int action_explore_to_sign_in = R.id.action_explore_to_sign_in;
    public static final int action_explore_to_tokens = R.id.action_explore_to_tokens;
}
