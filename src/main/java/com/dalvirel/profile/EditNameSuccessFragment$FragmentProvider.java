/*
 * Wraps a fragment as a no-argument function returning it, so the fragment can be the producer
 * behind the owner lazy.
 */
package com.dalvirel.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditNameSuccessFragment$FragmentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public EditNameSuccessFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
