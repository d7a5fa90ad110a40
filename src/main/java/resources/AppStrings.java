/*
 * Holds one string id, invalidPromoCode, under a camel-case local name.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int invalidPromoCode = R.string.invalid_promo_code;
}
