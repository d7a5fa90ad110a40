package app.navigation;

import ei.l_2;

import fi.q_2;
import fi.r_2;

import t0.u_2;

import th.e0_2;

/**
 * Configures nothing on purpose, so its options hold only builder defaults.
 */
final class EmptyNavOptionsLambda extends r_2 implements l_2 {
    public static final EmptyNavOptionsLambda instance = new EmptyNavOptionsLambda();

    EmptyNavOptionsLambda() {
        super(1);
    }

    /**
     * CustomFragmentNavigator compares against these defaults to spot unset animations.
     */
    public final void apply(u_2 $this$navOptions) {
        q_2.e($this$navOptions, "$this$navOptions");
    }

    @Override
    public Object invoke(Object obj) {
        apply((u_2) obj);
        return e0_2.a;
    }
}
