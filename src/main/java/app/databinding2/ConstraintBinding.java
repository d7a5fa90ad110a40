/*
 * Binding for a layout whose only bound view is its root ConstraintLayout, with no variables or
 * observed fields. The constructor maps the views, clears the root's tag, attaches the binding to
 * the root and schedules a first rebind. After that, executeBindings, hasPendingBindings and
 * invalidateAll only keep the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;


    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings first
     * runs; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ConstraintBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for one view; with no includes and no id map, slot 0 holds the root.
        this(component, root, mapBindings(component, root, 1, includes, viewsWithIds));
    }

    private ConstraintBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
