package app.navigation;

import app.resources.AnimRes;

import ei.l_2;

import fi.q_2;
import fi.r_2;

import t0.c_2;

import th.e0_2;

final class DefaultAnimationsLambda extends r_2 implements l_2 {
    public static final DefaultAnimationsLambda instance = new DefaultAnimationsLambda();

    DefaultAnimationsLambda() {
        super(1);
    }

    /**
     * The four AnimRes animations are applied in a fixed pairing: enter, exit, pop enter, pop
     * exit.
     */
    public final void apply(c_2 $this$anim) {
        q_2.e($this$anim, "$this$anim");
        $this$anim.e(AnimRes.enterAnim);
        $this$anim.f(AnimRes.exitAnim);
        $this$anim.g(AnimRes.popEnterAnim);
        $this$anim.h(AnimRes.popExitAnim);
    }

    /**
     * Generic entry point; the argument must be a c_2, or the cast throws.
     */
    @Override
    public Object invoke(Object obj) {
        apply((c_2) obj);
        return e0_2.a;
    }
}
