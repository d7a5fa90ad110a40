/*
 * Wraps one fixed fragment reference as a no-argument function so that lazy owner lookup can call
 * it; every invoke returns that same fragment.
 */
package com.dalvirel.vote;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoteHomeFragment$FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public VoteHomeFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
