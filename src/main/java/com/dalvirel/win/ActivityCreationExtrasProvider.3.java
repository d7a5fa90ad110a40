package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the producer's extras when the producer is given and its result is non-null. Otherwise
 * it falls back to the host activity's default extras, which requires attachment.
 */
public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Fragment fragment;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.provider = extrasProducer;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.provider;
        CreationExtras defaultCreationExtras;
        if (extrasProducer != null) {
            defaultCreationExtras = (CreationExtras) extrasProducer.invoke();
            if (defaultCreationExtras != null) {
                return defaultCreationExtras;
            }
        }
        defaultCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultCreationExtras;
    }
}
