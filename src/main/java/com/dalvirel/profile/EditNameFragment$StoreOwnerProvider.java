/*
 * Adapts a producer into a function returning ViewModelStoreOwner by casting its result; the cast
 * throws ClassCastException if the producer returns anything else.
 */
package com.dalvirel.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditNameFragment$StoreOwnerProvider extends Lambda implements Function0 {

    final Function0 producer;

    public EditNameFragment$StoreOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
