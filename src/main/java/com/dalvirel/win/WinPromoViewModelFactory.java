/*
 * Supplies the host activity's default ViewModelProvider.Factory, which builds the view model when
 * the activity-scoped store holds none yet. It calls requireActivity, so the fragment must be
 * attached.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WinPromoViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;

    public WinPromoViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory viewModelFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return viewModelFactory;
    }
}
