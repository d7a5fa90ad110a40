/*
 * Supplies the host activity's default ViewModelProvider.Factory on each invoke, letting a
 * fragment's view-model lazy build its model with the activity's factory; requireActivity throws
 * IllegalStateException if the fragment is detached at that moment.
 */
package com.dalvirel.win.predict;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment =fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // The null check turns a platform null into an immediate exception naming the source.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    final Fragment fragment;
}
