/*
 * Second action of the update-payment dialog with no effect: invoke runs the empty invokeAction
 * and returns Unit from one reused static INSTANCE.
 */
package com.dalvirel.win;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUpdatePayment extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpUpdatePayment INSTANCE = new NoOpUpdatePayment();

    NoOpUpdatePayment() {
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
