/*
 * Hands ViewModelLazy the activity's default ViewModelProvider.Factory, read only when invoke()
 * runs. For WebActivity this is the factory from InjectableBaseActivity's override, fetched the
 * first time the view model is requested.
 */
package com.dalvirel.eweb;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// --- DELEGATE CLASS ---
// To replace the Kotlin lambda `{ this.defaultViewModelProviderFactory }`
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming the expression if the activity returns null,
        // instead of giving the lazy a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
