/*
 * Wraps another producer and casts what it returns to ViewModelStoreOwner; a result that is not a
 * store owner throws ClassCastException on invoke.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer
extends Lambda
implements Function0 {
    final Function0 producer;

    public StoreOwnerProducer(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.producer.invoke();
    }
}
