/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; a producer returning anything else
 * makes the cast throw ClassCastException when the owner lazy is first read.
 */
package com.dalvirel.vote;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoteStartOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 producer;

    public VoteStartOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
