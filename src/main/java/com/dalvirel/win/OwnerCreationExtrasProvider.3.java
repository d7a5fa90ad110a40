package com.dalvirel.win;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Order of preference: the producer's non-null result, then the owner's default extras if it
 * implements HasDefaultViewModelProviderFactory and returns non-null, then CreationExtras.Empty.
 * This method never returns null.
 */
public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy owner;

    public OwnerCreationExtrasProvider(Function0 provider, Lazy owner) {
        super(0);
        this.provider = provider;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras ownerExtras;
        CreationExtras providedExtras;
        Function0 extrasProducer = this.provider;
        if (extrasProducer == null || (providedExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(this.owner);
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (factoryOwner == null || (ownerExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
                ownerExtras = CreationExtras.Empty.INSTANCE;
            }
            return ownerExtras;
        }
        return providedExtras;
    }
}
