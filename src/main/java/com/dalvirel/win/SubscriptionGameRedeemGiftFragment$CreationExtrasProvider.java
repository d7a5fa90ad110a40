/*
 * Supplies the CreationExtras used when the fragment's view model is created. It uses the extras
 * from the given producer when there is one and that producer returns non-null extras, and
 * otherwise falls back to the host activity's default extras.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionGameRedeemGiftFragment$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public SubscriptionGameRedeemGiftFragment$CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // A null producer, or a producer that returns null, falls through to the activity; the
        // fragment below builds this with a null producer, so there the activity's extras are the
        // ones used.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it has a host activity.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        // Throws if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
