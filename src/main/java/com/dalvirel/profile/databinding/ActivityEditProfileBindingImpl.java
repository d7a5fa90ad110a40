/*
 * Concrete binding for the edit-profile activity layout: it clears the root's binding tag and
 * schedules one rebind, and since nothing is bound, each rebind only clears the pending flag.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_edit_profile. No variables and no mapped views besides the root.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    private long dirtyFlags = -1L;

    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view, the root, so the bindings array holds just index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every set is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a rebind as pending; hasPendingBindings reports true until executeBindings
            // resets it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
