/*
 * Returns the host activity's ViewModelStore on each invoke, so a fragment's view-model lazy
 * stores its model at activity scope and shares it; requireActivity throws IllegalStateException
 * when the fragment is not attached.
 */
package com.dalvirel.win.predict;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Fails fast with a descriptive message if the activity returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    final Fragment fragment;
}
