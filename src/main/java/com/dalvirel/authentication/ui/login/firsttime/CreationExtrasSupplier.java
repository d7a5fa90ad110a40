/*
 * Supplies the CreationExtras that the view model lazy uses when it builds its view model. A
 * non-null result from $extrasProducer wins. Otherwise the extras come from the shared lazy owner
 * when it implements HasDefaultViewModelProviderFactory. CreationExtras.Empty is the last resort,
 * so invoke never returns null.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<?> $extrasProducer;
    final Lazy $owner;

    public CreationExtrasSupplier(Function0<?> extrasProducer, Lazy lazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<?> producer = this.$extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            // When the producer itself returns null, the code falls through to the owner lookup
            // instead of returning null.
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading $owner resolves the shared lazy owner. In PasswordFragment's wiring that owner
        // is the fragment itself.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // An owner without the interface, or one whose default extras are null, ends up here with
        // the empty extras.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
