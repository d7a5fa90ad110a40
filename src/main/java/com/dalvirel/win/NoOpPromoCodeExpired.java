/*
 * Does nothing when the promo-code-expired dialog's button fires, and the one static INSTANCE is
 * reused because the callback holds no state.
 */
package com.dalvirel.win;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpPromoCodeExpired extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpPromoCodeExpired INSTANCE = new NoOpPromoCodeExpired();

    NoOpPromoCodeExpired() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
