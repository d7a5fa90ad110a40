/*
 * Holds two NavOptions built once when the class loads: one with the app's default animations and
 * one with no settings applied. CustomFragmentNavigator reads both, the first as a fallback and
 * the second as the unset reference.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavOptionsBuilderKt;

public abstract class NavOptions {
    private static final androidx.navigation.NavOptions defaultNavOptions = NavOptionsBuilderKt.navOptions(DefaultNavOptionsLambda.instance);
    private static final androidx.navigation.NavOptions emptyNavOptions = NavOptionsBuilderKt.navOptions(EmptyNavOptionsLambda.instance);

    @NotNull
    public static final androidx.navigation.NavOptions getDefaultNavOptions() {
        return defaultNavOptions;
    }

    @NotNull
    public static final androidx.navigation.NavOptions getEmptyNavOptions() {
        return emptyNavOptions;
    }
}
