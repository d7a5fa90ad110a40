/*
 * Supplies the CreationExtras used when the screen's ViewModel is created. It uses an explicitly
 * given extras producer first, then the store owner's default extras, then an empty set.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProducer
extends Lambda
implements Function0 {
    /**
     * May be null; NameFragment passes null, so its extras always come from the owner.
     */
    final Function0 $extrasProducer;
    final Lazy ownerProducer$delegate;

    public CreationExtrasProducer(Function0 function0, Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.ownerProducer$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        CreationExtras creationExtras;
        if (function0 != null) {
            creationExtras = (CreationExtras)function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Resolves the owner lazy that the store and factory producers also hold, so all three
        // work from the same owner.
        ViewModelStoreOwner viewModelStoreOwner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Owners without default extras fall back to the empty instance, so invoke never returns
        // null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
