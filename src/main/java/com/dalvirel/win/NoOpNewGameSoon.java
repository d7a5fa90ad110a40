/*
 * Stateless action for the new-game-soon dialog button: invoking it has no effect and returns
 * Unit, through a single shared INSTANCE.
 */
package com.dalvirel.win;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpNewGameSoon extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpNewGameSoon INSTANCE = new NoOpNewGameSoon();

    NoOpNewGameSoon() {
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
