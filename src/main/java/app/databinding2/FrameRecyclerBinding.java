/*
 * Binding for a FrameLayout root that holds a RecyclerView, which it exposes through
 * RecyclerBinding; the layout has no variables or observed fields. A dirty flag records whether a
 * rebind is pending, invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewIds;

public class FrameRecyclerBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;


    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the view with id ViewIds.recyclerView in slot 1 of the mapped array; slot 0 is the
        // root.
        viewsWithIds.put(ViewIds.recyclerView, 1);
    }

    private long dirtyFlags = -1L;

    private final FrameLayout frameLayout;

    public FrameRecyclerBinding(DataBindingComponent component, View root) {
        // Two slots are requested because the map above uses index 1; a higher index would need a
        // larger count.
        this(component, root, mapBindings(component, root, 2, includes, viewsWithIds));
    }

    private FrameRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView, so the view with that id in the layout must be one.
        super(component, root, 0, (RecyclerView)bindings[1]);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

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
