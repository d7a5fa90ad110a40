/*
 * Returns the ViewModelStore of the owner in ownerLazy; reading the lazy resolves the owner if it
 * has not been resolved yet.
 */
package com.dalvirel.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditNameFragment$ViewModelStoreProvider extends Lambda implements Function0 {

    final Lazy ownerLazy;

    public EditNameFragment$ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws if the lazy holds something that is not a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
