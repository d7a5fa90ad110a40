/*
 * Fragment navigator that rewrites the NavOptions of each navigation before delegating to
 * FragmentNavigator. When no navigator extras are given, null options become the shared default
 * options, and non-null options are rebuilt with their launch, restore and pop-up settings kept
 * and any animation equal to the empty options' value swapped for the default one. When extras are
 * present, options pass through unchanged. Both navigate entry points apply this rule through
 * resolveNavOptions.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.FragmentNavigator;

// Fragment navigator that:
//  - applies app-wide default navigation animations
//  - fills in default animations that the given nav options leave unset

@Navigator.Name("fragment")
public final class CustomFragmentNavigator extends FragmentNavigator {
    /**
     * The null checks follow super because the superclass constructor must run first; fragment is
     * passed on as the container id.
     */
    public CustomFragmentNavigator(@NotNull Context context, @NotNull FragmentManager manager, int fragment) {
        super(context, manager, fragment);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
    }

    /**
     * Builds fresh options from navOptions, which must be non-null; resolveNavOptions guarantees
     * this.
     */
    private final androidx.navigation.NavOptions createPopUpOptions(androidx.navigation.NavOptions navOptions) {
        return NavOptionsBuilderKt.navOptions(navOptionsBuilder -> {

            navOptionsBuilder.setLaunchSingleTop(navOptions.shouldLaunchSingleTop());
            navOptionsBuilder.setRestoreState(navOptions.shouldRestoreState());
            Function1<PopUpToBuilder, Unit> popUpToOptions = options -> {

                options.setInclusive(navOptions.isPopUpToInclusive());
                options.setSaveState(navOptions.shouldPopUpToSaveState());

                return Unit.INSTANCE;
            };
            // A route target takes precedence over the id target, so exactly one popUpTo call is
            // made, both sharing the same inclusive and save-state settings.
            if (navOptions.getPopUpToRoute() != null) {
                navOptionsBuilder.popUpTo(navOptions.getPopUpToRoute(), popUpToOptions);
            } else {
                navOptionsBuilder.popUpTo(navOptions.getPopUpToId(), popUpToOptions);
            }
            navOptionsBuilder.anim(animBuilder -> {

                // Each animation is checked against the empty options' value for the same slot: an
                // enter anim equal to it is taken from the default options, while any other enter
                // anim is kept.
                animBuilder.setEnter((navOptions.getEnterAnim() == NavOptions.getEmptyNavOptions().getEnterAnim() ? NavOptions.getDefaultNavOptions() : navOptions).getEnterAnim());
                animBuilder.setExit((navOptions.getExitAnim() == NavOptions.getEmptyNavOptions().getExitAnim() ? NavOptions.getDefaultNavOptions() : navOptions).getExitAnim());
                animBuilder.setPopEnter((navOptions.getPopEnterAnim() == NavOptions.getEmptyNavOptions().getPopEnterAnim() ? NavOptions.getDefaultNavOptions() : navOptions).getPopEnterAnim());
                animBuilder.setPopExit((navOptions.getPopExitAnim() == NavOptions.getEmptyNavOptions().getPopExitAnim() ? NavOptions.getDefaultNavOptions() : navOptions).getPopExitAnim());

                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        });
    }

    private final androidx.navigation.NavOptions resolveNavOptions(androidx.navigation.NavOptions navOptions) {
        // Null options map straight to the shared default options; non-null ones are rebuilt.
        return navOptions != null ? createPopUpOptions(navOptions) : NavOptions.getDefaultNavOptions();
    }

    @Override
    public void navigate(List<NavBackStackEntry> entries, androidx.navigation.NavOptions navOptionsValue, Navigator.Extras navigatorExtras) {
        // With extras present the caller's options go through as given, including null.
        super.navigate(entries, navigatorExtras != null ? navOptionsValue : resolveNavOptions(navOptionsValue), navigatorExtras);
    }

    public NavDestination navigateToDestination(@NotNull FragmentNavigator.Destination destination,
                                     Bundle args,
                                     androidx.navigation.NavOptions navOptions,
                                     Navigator.Extras navigatorExtras) {

        Intrinsics.checkNotNullParameter(destination, "destination");
        // Same extras rule as navigate; returns the destination FragmentNavigator reports.
        return super.navigate(destination, args, navigatorExtras != null ? navOptions : resolveNavOptions(navOptions), navigatorExtras);
    }
}
