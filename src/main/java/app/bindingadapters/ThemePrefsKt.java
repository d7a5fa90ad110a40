/*
 * Stores a primary colour name in the private "ThemeColors" preferences and turns it into a style
 * resource applied to an activity. It also resolves the theme_color attribute of a context's
 * current theme. The value written by setPrimaryColor is what applyThemeStyle later reads back.
 */
package app.bindingadapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import themes.R_attr;

import java.util.Locale;

public abstract class ThemePrefsKt {
    public static final String getPrimaryColor(Context context) {
        return context.getSharedPreferences("ThemeColors", Context.MODE_PRIVATE)
                .getString("primaryColor", null);
    }

    public static final int getThemeColorAttr(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            theme.resolveAttribute(R_attr.theme_color, typedValue, true);
        }
        // Stays 0 when the context has no theme or the attribute does not resolve.
        return typedValue.data;

    }

    public static final void applyThemeStyle(FragmentActivity activity) {
        String pColor;

        if ((pColor = getPrimaryColor(activity)) != null) {
            // Locale.ROOT keeps the lower-casing independent of the device language. A stored
            // "Blue" looks up the style "T_blue".
            int themeId = activity.getResources().getIdentifier("T_" + pColor.toLowerCase(Locale.ROOT), "style", activity.getPackageName());
            activity.setTheme(themeId);
        }
    }

    public static final void applyPrimaryColor(FragmentActivity activity, String colorHex) {

    }

    /**
     * apply() writes to disk in the background, but getPrimaryColor sees the new value at once.
     */
    public static final void setPrimaryColor(Context context, String value) {
        context.getSharedPreferences("ThemeColors", Context.MODE_PRIVATE)
                .edit()
                .putString("primaryColor", value)
                .apply();
    }
}
