/*
 * Singleton callback that leaves its NavOptionsBuilder unchanged, so options built with it hold
 * the builder's initial values.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;

final class EmptyNavOptionsLambda extends Lambda implements Function1 {
    public static final EmptyNavOptionsLambda instance = new EmptyNavOptionsLambda();

    EmptyNavOptionsLambda() {
        super(1);
    }

    /**
     * Only the null check runs; CustomFragmentNavigator compares against these untouched values to
     * detect animations the caller left unset.
     */
    public final void apply(NavOptionsBuilder $this$navOptions) {
        Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
    }

    @Override
    public Object invoke(Object obj) {
        apply((NavOptionsBuilder) obj);
        return Unit.INSTANCE;
    }
}
