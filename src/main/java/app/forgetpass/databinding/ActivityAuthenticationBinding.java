/*
 * Data binding for a layout with nothing to bind. The constructor clears the root's layout tag and
 * marks the binding dirty once, and executeBindings only resets the flag. hasPendingBindings is
 * therefore true until the first pass runs.
 */
package app.forgetpass.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_authentication: the fragment container only, with no variables.
 */
public class ActivityAuthenticationBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has one slot, holding only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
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
