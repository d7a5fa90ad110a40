/*
 * Abstract binding for the edit-profile activity layout; it adds no views or variables, so
 * everything goes through the root view.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * activity_edit_profile: only the navigation host, which the code finds by id.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    protected ActivityEditProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
