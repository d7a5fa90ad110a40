package app.navigation;

import ei.l_2;

import fi.q_2;
import fi.r_2;

import t0.u_2;

import th.e0_2;

/**
 * Builds the app-wide default options, which set only the animations.
 */
final class DefaultNavOptionsLambda extends r_2 implements l_2 {
    public static final DefaultNavOptionsLambda instance = new DefaultNavOptionsLambda();

    DefaultNavOptionsLambda() {
        super(1);
    }

    public final void apply(u_2 $this$navOptions) {
        q_2.e($this$navOptions, "$this$navOptions");
        // Everything except the animations is left at the builder's defaults.
        $this$navOptions.a(DefaultAnimationsLambda.instance);
    }

    @Override
    public Object invoke(Object obj) {
        apply((u_2) obj);
        return e0_2.a;
    }
}
