/*
 * Supplies the CreationExtras for building a fragment's view model. It asks the optional producer
 * first, and falls back when there is no producer or the producer returns null.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class WinCompleteCreationExtras extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public WinCompleteCreationExtras(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // requireActivity throws if the fragment is not attached, so the fallback needs an
        // attached fragment.
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
