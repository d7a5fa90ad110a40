/*
 * Holds the four navigation transition ids: enter and exit for forward moves, and popEnter and
 * popExit for going back.
 */
package app.resources;

import com.dalvirel.R;

/**
 * Names for the app's navigation animations.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int enterAnim = R.anim.nav_enter;
    public static final int exitAnim = R.anim.nav_exit;
    public static final int popEnterAnim = R.anim.nav_pop_enter;
    public static final int popExitAnim = R.anim.nav_pop_exit;
}
