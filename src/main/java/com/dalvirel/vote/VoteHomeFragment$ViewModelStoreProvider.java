/*
 * Returns the ViewModelStore of the lazily resolved owner, which is where the fragment's view
 * model is kept across calls. Reading it forces the shared owner lazy if nothing has forced it
 * yet.
 */
package com.dalvirel.vote;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoteHomeFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public VoteHomeFragment$ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
