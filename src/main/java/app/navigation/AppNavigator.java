/*
 * Navigation contract for moving to fragments, activities or card-action targets, and for building
 * PendingIntents for card actions. Implementations supply the four abstract operations; the
 * shorter navigateToActivity overloads fill the omitted bundle and flags with null and forward to
 * the four-argument form. DefaultImpls offers static entry points that take a bit mask choosing
 * which optional arguments to drop before forwarding.
 */
package app.navigation;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.cards.CardAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppNavigator {
    void navigateToFragment(@NotNull ScreenState state,
                            @NotNull Fragment fragment,
                            @Nullable ActivityResultLauncher mainActivityResultLauncher,
                            @Nullable Bundle args);

    /**
     * args and flags may each be null when the caller has none to pass.
     */
    void navigateToActivity(@NotNull ScreenState state,
                            @NotNull Context context,
                            @Nullable Bundle args,
                            @Nullable Integer flags);

    void navigateToTarget(@NotNull CardAction action,
                          @NotNull Context context,
                          @Nullable Integer intentFlags);

    /**
     * Builds a PendingIntent for the given card action using the supplied context.
     */
    PendingIntent createPendingIntent(@NotNull CardAction target,
                                      @NotNull Context context);

    default void navigateToActivity(@NotNull ScreenState state, @NotNull Context context) {
        navigateToActivity(state, context, null, null);
    }

    default void navigateToActivity(@NotNull ScreenState state, @NotNull Context context, @Nullable Bundle args) {
        navigateToActivity(state, context, args, null);
    }

    abstract class DefaultImpls {
        /**
         * Bit 4 of the mask replaces args with null and bit 8 replaces intentFlags with null; mask
         * 12 drops both, mask 4 keeps only the flags. A non-null stub argument throws
         * UnsupportedOperationException before any navigation.
         */
        public static void navigateToActivity(AppNavigator navigator, ScreenState state, Context context, Bundle args, Integer intentFlags, int defaultsMaskArg, Object defaultsStubArg) {
            if (defaultsStubArg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateTo");
            }
            navigator.navigateToActivity(state, context, (defaultsMaskArg & 4) != 0 ? null : args, (defaultsMaskArg & 8) != 0 ? null : intentFlags);
        }

        /**
         * Same behavior as navigateToActivity above under a second name, forwarding mask and stub
         * unchanged.
         */
        public static void navigateToActivity$default(AppNavigator navigator, ScreenState state, Context context, Bundle args, Integer intentFlags, int defaultsMaskArg, Object defaultsStubArg) {
            navigateToActivity(navigator, state, context, args, intentFlags, defaultsMaskArg, defaultsStubArg);
        }

        /**
         * Another alias that forwards all arguments, mask and stub included.
         */
        public static void navigateWithDefaults(AppNavigator navigator, ScreenState state, Context context, Bundle args, Integer intentFlags, int defaultsMaskArg, Object defaultsStubArg) {
            navigateToActivity(navigator, state, context, args, intentFlags, defaultsMaskArg, defaultsStubArg);
        }
    }
}
