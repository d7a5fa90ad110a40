/*
 * Returns the fragment it was built with; VoteStartOwnerProvider invokes it so VoteStartFragment
 * itself becomes the ViewModel owner.
 */
package com.dalvirel.vote;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoteStartOwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public VoteStartOwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
