/*
 * Returns the host activity's default ViewModelProvider.Factory, so the fragment's view model is
 * created by the same factory the activity uses.
 */
package com.dalvirel.win;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionGameRedeemGiftFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public SubscriptionGameRedeemGiftFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws if the fragment is detached, and the following check throws if
        // the factory is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
