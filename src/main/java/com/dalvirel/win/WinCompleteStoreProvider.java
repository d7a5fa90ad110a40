/*
 * Supplies the host activity's ViewModelStore, so the view model is scoped to the activity, not
 * the fragment. Calling it before the fragment is attached throws.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WinCompleteStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public WinCompleteStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
