/*
 * Chooses a ViewModelProvider.Factory for a view model scoped to a ViewModelStoreOwner that is
 * resolved lazily. On invoke it resolves the owner and uses that owner's default factory when the
 * owner offers one. Otherwise it falls back to the fragment's own default factory.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy<ViewModelStoreOwner> owner;

    public OwnerFactoryProvider(final Fragment fragment, final Lazy<ViewModelStoreOwner> owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the lazy here resolves the owner on the first invoke if no earlier reader has
        // done so.
        final ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.owner.getValue());
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (ownerOf instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) ownerOf) : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // This covers two cases, an owner that does not implement
        // HasDefaultViewModelProviderFactory and one whose factory is null, and in both the
        // fragment supplies the result.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
