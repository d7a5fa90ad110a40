package com.dalvirel.win;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extras come from the explicit provider first. Next come the owner's default extras, when the
 * owner implements HasDefaultViewModelProviderFactory. Last comes CreationExtras.Empty. The result
 * is never null.
 */
public final class OwnerCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 provider;
    final Lazy<ViewModelStoreOwner> owner;

    public OwnerCreationExtrasProvider(final Function0 provider, final Lazy<ViewModelStoreOwner> owner) {
        super(0);
        this.provider = provider;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        if (this.provider != null && (creationExtras = (CreationExtras) this.provider.invoke()) != null) {
            return creationExtras;
        }
        final ViewModelStoreOwner ownerOf = FragmentViewModelLazyKt.a(this.owner);
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (ownerOf instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) ownerOf) : null;
        CreationExtras defaultViewModelCreationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // This covers an owner without defaults, so callers always receive a non-null value.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
