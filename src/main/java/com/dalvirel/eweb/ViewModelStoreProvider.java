/*
 * Hands ViewModelLazy the activity's ViewModelStore, so the view model is kept in, and reused
 * from, that activity's store.
 */
package com.dalvirel.eweb;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// --- DELEGATE CLASS ---
// To replace the Kotlin lambda `{ this.viewModelStore }`
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read only when invoke() runs, because WebActivity builds this provider during field
        // setup, before the activity is attached and has a usable store.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
