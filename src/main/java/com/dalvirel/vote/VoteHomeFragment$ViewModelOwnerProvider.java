/*
 * Adapts an owner-producing function into one typed as ViewModelStoreOwner. The fragment's
 * constructor wraps it in a lazy, so the owner is looked up once, on first use.
 */
package com.dalvirel.vote;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoteHomeFragment$ViewModelOwnerProvider extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public VoteHomeFragment$ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
