/*
 * Singleton callback that configures a NavOptionsBuilder with the app's default animations and
 * nothing else; NavOptions uses it to build the shared default options.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;

final class DefaultNavOptionsLambda extends Lambda implements Function1 {
    public static final DefaultNavOptionsLambda instance = new DefaultNavOptionsLambda();

    DefaultNavOptionsLambda() {
        super(1);
    }

    public final void apply(NavOptionsBuilder $this$navOptions) {
        Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
        $this$navOptions.anim(DefaultAnimationsLambda.instance);
    }

    @Override
    public Object invoke(Object obj) {
        apply((NavOptionsBuilder) obj);
        return Unit.INSTANCE;
    }
}
