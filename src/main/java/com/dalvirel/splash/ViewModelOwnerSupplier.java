/*
 * Adapts any supplier into one that returns a ViewModelStoreOwner by casting its result. A
 * supplier yielding another type fails with ClassCastException on invoke.
 */
package com.dalvirel.splash;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    public ViewModelOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
