/*
 * Returns the fragment it was built with, so the fragment itself becomes the store owner for the
 * ViewModel lazy.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer
extends Lambda
implements Function0 {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
