/*
 * One constant aliasing an R.layout id; the class cannot be instantiated.
 */
package app.ids;

import com.dalvirel.R;

/**
 * Layout of one onboarding image row.
 */
public final class AuthLayout {

    private AuthLayout() {
    }

    public static final int IMAGE = R.layout.item_on_boarding_image;
}
