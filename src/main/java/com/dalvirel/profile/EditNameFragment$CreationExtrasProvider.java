/*
 * Supplies CreationExtras for EditNameFragment's view model. It asks the optional producer first.
 * If that is absent or returns null, it uses the default extras of the owner held in ownerLazy and
 * ends with CreationExtras.Empty. Reading the owner through ownerLazy means it is resolved once
 * and shared with the store and factory providers.
 */
package com.dalvirel.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditNameFragment$CreationExtrasProvider extends Lambda implements Function0 {

    final Function0 producer;
    final Lazy ownerLazy;

    public EditNameFragment$CreationExtrasProvider(Function0 producer, Lazy ownerLazy) {
        super(0);
        this.producer = producer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 factoryPromise = this.producer;
        CreationExtras extras;
        // EditNameFragment passes a null producer, so there this branch is skipped and the owner's
        // defaults are used.
        if (factoryPromise != null) {
            extras = (CreationExtras) factoryPromise.invoke();
            if (extras != null) {
                return extras;
            }
        }

        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras to give.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            owner = null;
        }

        if (owner != null) {
            extras = owner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // The result is never null: Empty is the last fallback.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
