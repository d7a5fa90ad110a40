/*
 * Binds a layout with one RecyclerView under a ConstraintLayout root. mapBindings fills a two-slot
 * array, with slot 0 the root and slot 1 the list. The constructor clears the root's tag, links
 * the root view to this binding and calls invalidateAll last, so every field is set before a
 * rebind is requested. With no variables, executeBindings only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;

public class RecyclerBindingImpl extends RecyclerBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_list, 1);
      
    }

    public RecyclerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    
    private RecyclerBindingImpl(DataBindingComponent component, View view, Object[] params) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(component, view, 0, (RecyclerView) params[1]);
        rootLayout = (ConstraintLayout) params[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int arg0, Object arg1, int arg2){
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // This overwrites the -1 start value, and hasPendingBindings reports true until
            // executeBindings sets it to 0.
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
