/*
 * Returns the ViewModelStore of the owner held in a shared lazy, so the ViewModel is kept in, and
 * lasts as long as, that owner's store.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProducer
extends Lambda
implements Function0 {
    final Lazy ownerProducer$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.ownerProducer$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner is resolved on first use; a null store throws NullPointerException with the
        // quoted expression text.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer$delegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
