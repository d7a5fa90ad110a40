package com.dalvirel.win.predict;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the producer's extras when it yields non-null, otherwise the activity's defaults.
 * PredictCompleteFragment passes a null producer, so it always gets the defaults.
 * PredictSuccessFragment also passes null, so the same holds for it.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reached with no producer or a null result. requireActivity throws when the fragment is
        // detached.
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }

    final Function0 extrasProducer;
    final Fragment fragment;
}
