/*
 * Installs a custom fragment navigator. Once NavHostFragment has set up its controller, it
 * registers a CustomFragmentNavigator built from this fragment's context, its child
 * FragmentManager and its container id.
 */
package com.dalvirel.coreui.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;

import app.navigation.CustomFragmentNavigator;

public final class CustomNavHostFragment extends NavHostFragment {

    @Override
    protected void onCreateNavHostController(NavHostController navHostController) {
        // These Intrinsics checks throw when an argument or a result is null.
        Intrinsics.checkNotNullParameter(navHostController, "navHostController");
        super.onCreateNavHostController(navHostController);
        NavigatorProvider navigatorProvider = navHostController.getNavigatorProvider();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        int id = this.getId();
        // addNavigator keys navigators by name, so if CustomFragmentNavigator shares a name with
        // one that super registered, this later call replaces it.
        navigatorProvider.addNavigator(new CustomFragmentNavigator(context, childFragmentManager, id));
    }
}
