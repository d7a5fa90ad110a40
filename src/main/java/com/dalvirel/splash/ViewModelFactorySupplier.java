/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. The owner is resolved
 * from the Lazy, and if it provides a non-null default factory, that factory is used. Otherwise
 * the fragment's own default factory is taken, and a null result fails the not-null check with a
 * NullPointerException.
 */
package com.dalvirel.splash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner o = ((ViewModelStoreOwner) owner.getValue());
        final HasDefaultViewModelProviderFactory withDefaultFactory;
        if (o instanceof HasDefaultViewModelProviderFactory) {
            withDefaultFactory = (HasDefaultViewModelProviderFactory) o;
        } else {
            withDefaultFactory = null;
        }

        ViewModelProvider.Factory defaultFactory;
        if (withDefaultFactory != null) {
            defaultFactory = withDefaultFactory.getDefaultViewModelProviderFactory();
        } else {
            defaultFactory = null;
        }

        if (defaultFactory == null) {
            // In the splash fragment the owner is the fragment itself, so both paths reach
            // HiltFragment's override and the Hilt fragment factory.
            defaultFactory = fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(defaultFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
