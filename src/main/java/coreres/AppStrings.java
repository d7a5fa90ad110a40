/*
 * Exposes the empty_phone string resource id in an uninstantiable constant holder.
 */
package coreres;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int empty_phone = R.string.empty_phone;
}
