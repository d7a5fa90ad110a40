/*
 * Chooses the ViewModelProvider.Factory for EditNameSuccessFragment's view model. The owner's
 * default factory is preferred, and the fragment's own default factory is the fallback.
 */
package com.dalvirel.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditNameSuccessFragment$ViewModelFactoryProvider extends Lambda implements Function0 {

    final Fragment fragment;
    final Lazy ownerLazy;

    public EditNameSuccessFragment$ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            owner = null;
        }

        ViewModelProvider.Factory factory;
        // factory is assigned inside the condition and is kept only if the owner exists and gives
        // a non-null factory. In EditNameSuccessFragment the owner resolves to that same fragment,
        // so either path yields its factory.
        if (owner == null || (factory = owner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
