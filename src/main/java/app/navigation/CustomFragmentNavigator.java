package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import fi.q_2;

import org.jetbrains.annotations.NotNull;

import t0.o_2;
import t0.t_2;
import t0.v_2;
import t0.z_2;

import th.e0_2;

import v0.e_2;

// Fragment navigator that:
//  - applies app-wide default navigation animations
//  - fills in default animations that the given nav options leave unset

@z_2.b_2("fragment")
public final class CustomFragmentNavigator extends e_2 {
    public CustomFragmentNavigator(@NotNull Context context, @NotNull FragmentManager manager, int fragment) {
        super(context, manager, fragment);
        q_2.e(context, "context");
        q_2.e(manager, "manager");
    }

    /**
     * Rebuilds the given options, copying every other setting unchanged and replacing only the
     * animation values that were left unset.
     */
    private final t_2 createPopUpOptions(t_2 navOptions) {
        return v_2.a(navOptionsBuilder -> {

            navOptionsBuilder.d(navOptions.g());
            navOptionsBuilder.c(navOptions.e(), options -> {

                options.c(navOptions.f());

                return e0_2.a;
            });
            navOptionsBuilder.a(animBuilder -> {

                // An animation value equal to the empty options' value counts as unset and is
                // taken from the defaults instead. For example, if only the enter value was set,
                // the exit, pop enter and pop exit values come from the defaults.
                animBuilder.e((navOptions.a() == NavOptions.getEmptyNavOptions().a() ? NavOptions.getDefaultNavOptions() : navOptions).a());
                animBuilder.f((navOptions.b() == NavOptions.getEmptyNavOptions().b() ? NavOptions.getDefaultNavOptions() : navOptions).b());
                animBuilder.g((navOptions.c() == NavOptions.getEmptyNavOptions().c() ? NavOptions.getDefaultNavOptions() : navOptions).c());
                animBuilder.h((navOptions.d() == NavOptions.getEmptyNavOptions().d() ? NavOptions.getDefaultNavOptions() : navOptions).d());

                return e0_2.a;
            });

            return e0_2.a;
        });
    }

    private final t_2 resolveNavOptions(t_2 navOptions) {
        // With no options at all, the shared defaults are used as they are.
        return navOptions != null ? createPopUpOptions(navOptions) : NavOptions.getDefaultNavOptions();
    }

    @Override
    public o_2 d(o_2 navDestination, Bundle bundle, t_2 navOptionsValue, z_2.a_2 navigatorExtras) {
        return navigateToDestination((e_2.b_2) navDestination, bundle, navOptionsValue, navigatorExtras);
    }

    public o_2 navigateToDestination(@NotNull e_2.b_2 destination,
                                     Bundle args,
                                     t_2 navOptions,
                                     z_2.a_2 navigatorExtras) {

        q_2.e(destination, "destination");
        // When navigator extras are given, the options are passed through unchanged and no default
        // animations are filled in.
        return super.d(destination, args, navigatorExtras != null ? navOptions : resolveNavOptions(navOptions), navigatorExtras);
    }
}
