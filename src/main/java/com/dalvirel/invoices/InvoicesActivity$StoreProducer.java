/*
 * Lazily supplies the activity's ViewModelStore to a ViewModelLazy, and throws
 * NullPointerException if the activity returns null.
 */
package com.dalvirel.invoices;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvoicesActivity$StoreProducer extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public InvoicesActivity$StoreProducer(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read when invoke runs, not in the constructor, so it is fetched only when
        // the ViewModel is first requested.
        ViewModelStore store = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
