/*
 * Produces CreationExtras for the VoteViewModel lazy. A producer's non-null result wins; otherwise
 * the owner's default extras are used, and CreationExtras.Empty if there are none. The owner comes
 * from the shared lazy, so the first call here may be what resolves it.
 */
package com.dalvirel.vote;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoteStartCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 producer;
    final Lazy ownerLazy;

    public VoteStartCreationExtrasProvider(Function0 producer, Lazy ownerLazy) {
        super(0);
        this.producer = producer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.producer;
        // VoteStartFragment passes null for the producer, so in that wiring every call goes
        // straight to the owner.
        if (extrasProducer != null) {
            CreationExtras produced = (CreationExtras) extrasProducer.invoke();
            if (produced != null) {
                return produced;
            }
        }

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // An owner without HasDefaultViewModelProviderFactory, or one whose default extras are
        // null, yields the empty set rather than null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
