/*
 * Supplies the ViewModelStore in which the view model lazy keeps its instance, taken from the
 * shared lazy owner. The owner lazy resolves once, so repeated calls read the same owner's store.
 * A null store fails the null check with a NullPointerException instead of reaching the lazy.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $owner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
