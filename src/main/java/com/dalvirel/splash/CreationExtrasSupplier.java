/*
 * Supplies the CreationExtras used when a view model is created lazily. A supplier given at
 * construction is asked first and wins when it returns non-null extras. Otherwise the lazily
 * resolved owner is asked for its default extras, and CreationExtras.Empty is the final fallback,
 * so invoke never returns null.
 */
package com.dalvirel.splash;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy owner;

    public CreationExtrasSupplier(Function0 supplier, Lazy owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras = null;
        final Function0 provider = this.supplier;
        // A null supplier and a supplier that returns null both fall through to the owner.
        if (provider != null && (extras = (CreationExtras) provider.invoke()) != null) {
            return extras;
        } else {
            // Resolving the Lazy here creates the owner on first use.
            final ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
            final HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }

            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = null;
            }
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }
}
