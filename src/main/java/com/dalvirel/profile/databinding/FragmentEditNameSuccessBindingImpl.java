/*
 * Concrete binding for the success layout: it takes the continue button from the tagged views,
 * clears the binding tags and schedules one rebind. That rebind has nothing to bind, so it only
 * resets the pending flag.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_edit_name_success. Tagged views: binding_1 the continue button. No variables.
 */
public class FragmentEditNameSuccessBindingImpl extends FragmentEditNameSuccessBinding {

    private long dirtyFlags = -1L;

    public FragmentEditNameSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two mapped views: index 0 is the root, index 1 the continue button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentEditNameSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        btnContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, so exactly one rebind is pending.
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
