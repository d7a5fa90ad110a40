package com.dalvirel.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner of its view models.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    /**
     * Supplies this fragment as the view-model owner. It is invoked lazily by
     * ViewModelOwnerSupplier.
     */
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
