/*
 * Data binding class for a NestedScrollView root that exposes a TextView and a RecyclerView
 * through the public RecyclerTextBinding fields. The static id map assigns second_view to slot 1
 * and third_view to slot 2. mapBindings fills a three-slot array from the layout, and the private
 * constructor hands those slots to the superclass. With no variables or observed fields, executing
 * bindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.R_id;

public class NestedScrollBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollView;

    /**
     * Starts at -1 so bindings count as pending from construction. invalidateAll then sets it to
     * 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public NestedScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, and 1 and 2 for the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RecyclerView and slot 1 to TextView, so the layout must keep those
        // view types under those ids.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    static {
        sIncludes = null;
        // Filled in class initialisation, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.second_view, 1);
        sViewsWithIds.put(R_id.third_view, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
