/*
 * Chooses the ViewModelProvider.Factory for VoteViewModel. The owner's default factory is used
 * when the owner offers one and it is non-null; otherwise the fragment's own default factory is
 * used. Both returns pass through an Intrinsics check, so a null factory throws here instead of
 * reaching the ViewModel lazy.
 */
package com.dalvirel.vote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoteStartFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public VoteStartFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        // Owners that are not HasDefaultViewModelProviderFactory skip straight to the fragment
        // fallback.
        HasDefaultViewModelProviderFactory factoryPromise = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory;
        if (factoryPromise != null) {
            ViewModelProvider.Factory nested = factoryPromise.getDefaultViewModelProviderFactory();
            if (nested != null) {
                factory = nested;
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        }

        // In VoteStartFragment's wiring the owner is the fragment itself, so the first branch
        // normally already returns the factory overridden in VoteStartBaseFragment.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
