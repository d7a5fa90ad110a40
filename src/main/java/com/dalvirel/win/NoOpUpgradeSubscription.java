/*
 * No-op action that the upgrade-subscription dialog takes as its second action: invoke calls the
 * empty invokeAction and returns Unit, through a shared INSTANCE.
 */
package com.dalvirel.win;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpUpgradeSubscription extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpUpgradeSubscription INSTANCE = new NoOpUpgradeSubscription();

    NoOpUpgradeSubscription() {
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
