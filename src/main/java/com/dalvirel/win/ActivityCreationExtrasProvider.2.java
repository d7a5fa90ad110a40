package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extras from the given provider win when they are non-null. Otherwise the host activity's
 * defaults are used. A null provider always gives the activity defaults.
 */
public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 provider;
    final Fragment fragment;

    public ActivityCreationExtrasProvider(final Function0 provider, final Fragment fragment) {
        super(0);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        if (this.provider != null && (creationExtras = (CreationExtras) this.provider.invoke()) != null) {
            return creationExtras;
        }
        final CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
