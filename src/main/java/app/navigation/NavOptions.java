package app.navigation;

import org.jetbrains.annotations.NotNull;

import t0.t_2;
import t0.v_2;

public abstract class NavOptions {
    /**
     * Both option sets are built once, when the class loads, and every caller shares the same two
     * objects.
     */
    private static final t_2 defaultNavOptions = v_2.a(DefaultNavOptionsLambda.instance);
    private static final t_2 emptyNavOptions = v_2.a(EmptyNavOptionsLambda.instance);

    @NotNull
    public static final t_2 getDefaultNavOptions() {
        return defaultNavOptions;
    }

    @NotNull
    public static final t_2 getEmptyNavOptions() {
        return emptyNavOptions;
    }
}
