/*
 * Named alias for the layout resource that the authentication activity inflates.
 */
package authresources;

import com.dalvirel.R;

/**
 * Layout of the authentication activity.
 */
public final class AuthLayout {

    private AuthLayout() {
    }

    public static final int main = R.layout.activity_authentication;
}
