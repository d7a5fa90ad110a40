/*
 * Picks the ViewModelProvider.Factory for the view model lazy. It prefers the store owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns one,
 * and otherwise uses $fragment's own default factory. In PasswordFragment both routes reach the
 * same fragment, whose Hilt base class overrides getDefaultViewModelProviderFactory.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final Fragment $fragment;
    final Lazy $owner;

    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$owner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // The assignment sits inside the condition, so the fragment fallback runs both when the
        // owner lacks the interface and when its factory is null.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$fragment.getDefaultViewModelProviderFactory();
        }
        // If the fragment fallback also yields null, this throws instead of handing a null factory
        // to the lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
