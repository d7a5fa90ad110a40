/*
 * Lazily supplies the activity's default ViewModel factory to a ViewModelLazy, and throws
 * NullPointerException if the activity returns null.
 */
package com.dalvirel.invoices;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvoicesActivity$FactoryProducer extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public InvoicesActivity$FactoryProducer(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // This is a virtual call. For InvoicesActivity it reaches the BaseInjectActivity override,
        // which wraps the factory through Hilt.
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
