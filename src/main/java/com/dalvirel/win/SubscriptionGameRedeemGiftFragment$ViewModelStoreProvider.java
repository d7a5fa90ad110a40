/*
 * Returns the host activity's ViewModelStore, which scopes the fragment's view model to the
 * activity rather than to the fragment.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionGameRedeemGiftFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public SubscriptionGameRedeemGiftFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Because the store belongs to the activity, every fragment of that activity asking for
        // the same view model class gets one shared instance.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
