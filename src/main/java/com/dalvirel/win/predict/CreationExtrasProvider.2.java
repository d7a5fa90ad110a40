package com.dalvirel.win.predict;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces creation extras from an optional producer, falling back to the activity's defaults.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0<CreationExtras> noArgAction, Fragment fragment) {
        super(0);
        this.extrasProducer = noArgAction;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 noArgAction = this.extrasProducer;
        // The fallback applies when the producer is null or returns null. PredictSuccessFragment
        // passes null, so it always gets the activity's default extras.
        if (noArgAction != null) {
            Function0 noArgAction2 = noArgAction;
            CreationExtras extras = (CreationExtras) noArgAction2.invoke();
            if (extras != null) {
                return extras;
            }
        }
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
