/*
 * Supplies the CreationExtras that a ViewModelLazy uses when it builds a view model. The given
 * producer is asked first. The activity's default extras are returned when there is no producer or
 * when it yields null.
 */
package com.dalvirel.eweb;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// --- DELEGATE CLASS ---
// To replace the Kotlin lambda `{ this.defaultViewModelCreationExtras }`
public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // The short-circuit keeps invoke() from running on a null producer. WebActivity passes
        // null, so its lazy always receives the activity's default extras.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        return extras;
    }
}
