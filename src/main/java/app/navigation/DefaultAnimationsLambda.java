/*
 * Singleton builder callback that sets all four navigation animations to the app's AnimRes values;
 * DefaultNavOptionsLambda applies it when the default NavOptions are built.
 */
package app.navigation;

import app.resources.AnimRes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.AnimBuilder;

import kotlin.Unit;

final class DefaultAnimationsLambda extends Lambda implements Function1 {
    public static final DefaultAnimationsLambda instance = new DefaultAnimationsLambda();

    DefaultAnimationsLambda() {
        super(1);
    }

    /**
     * Overwrites enter, exit, pop-enter and pop-exit, so none keeps the builder's initial value.
     */
    public final void apply(AnimBuilder $this$anim) {
        Intrinsics.checkNotNullParameter($this$anim, "$this$anim");
        $this$anim.setEnter(AnimRes.enterAnim);
        $this$anim.setExit(AnimRes.exitAnim);
        $this$anim.setPopEnter(AnimRes.popEnterAnim);
        $this$anim.setPopExit(AnimRes.popExitAnim);
    }

    @Override
    public Object invoke(Object obj) {
        apply((AnimBuilder) obj);
        return Unit.INSTANCE;
    }
}
