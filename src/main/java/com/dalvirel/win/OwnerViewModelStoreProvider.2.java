package com.dalvirel.win;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor only keeps the lazy. The owner is consulted on each invoke, so building this
 * provider never touches the owner.
 */
public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy<ViewModelStoreOwner> owner;

    public OwnerViewModelStoreProvider(final Lazy<ViewModelStoreOwner> owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(this.owner).getViewModelStore();
        return viewModelStore;
    }
}
