/*
 * Returns the fragment captured at construction on every call; PasswordFragment uses it as the
 * root supplier whose result becomes the view-model store owner.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
