/*
 * Turns any supplier into a ViewModelStoreOwner supplier by invoking it and casting the result.
 * With FragmentSupplier it yields the fragment; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0<?> $supplier;

    public StoreOwnerSupplier(Function0<?> supplier) {
        super(0);
        this.$supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$supplier.invoke();
    }
}
