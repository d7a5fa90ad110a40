/*
 * Wraps another producer and casts its result to ViewModelStoreOwner. A producer yielding a
 * non-owner makes invoke throw ClassCastException.
 */
package com.dalvirel.win;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 storeOwnerProducer;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.storeOwnerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.storeOwnerProducer.invoke();
    }
}
