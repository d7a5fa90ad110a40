/*
 * Binds a second list screen whose root NestedScrollView is also the scrollView field. mapBindings
 * fills four slots from the id map, and the constructor hands them to SecondListScreenBinding. The
 * layout has no variables or observed fields, so mDirtyFlags only tracks whether the scheduled
 * executeBindings pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;

public class SecondListScreenBindingImpl extends SecondListScreenBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is secondary_text and slot 2 is primary_text, so firstText receives index 2 and
        // secondText index 1; the recycler takes slot 3.
        sViewsWithIds.put(ViewIds.secondary_text, 1);
        sViewsWithIds.put(ViewIds.primary_text, 2);
        sViewsWithIds.put(ViewIds.second_list_recycler, 3);
    }

    private long mDirtyFlags = -1L;

    public SecondListScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    
    private SecondListScreenBindingImpl(DataBindingComponent component, View view, Object[] elements) {
        super(component, view, 0, (NestedScrollView) elements[0], (RecyclerView) elements[3], 
            (TextView) elements[2], (TextView) elements[1]);
        // The root's tag is cleared before setRootTag links it to this binding, and invalidateAll
        // runs last, after all fields are assigned.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
