/*
 * Supplies CreationExtras for a lazily created ViewModel. It returns the wrapped producer's extras
 * when that producer gives any, and otherwise the activity's default creation extras.
 * InvoicesActivity builds it with a null producer, so there it always returns the defaults.
 */
package com.dalvirel.invoices;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvoicesActivity$ExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity $activity;

    public InvoicesActivity$ExtrasProducer(Function0 extrasProducer, ComponentActivity $activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.$activity = $activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer;
        // Uses the supplied producer's extras if any, else the activity's defaults.
        found: {
            producer = this.extrasProducer;
            if (producer != null) {
                extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    break found;
                }
            }

            extras = this.$activity.getDefaultViewModelCreationExtras();
            // This throws NullPointerException if the activity returns null defaults, so invoke
            // never returns null.
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }

        return extras;
    }
}
