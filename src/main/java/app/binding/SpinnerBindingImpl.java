/*
 * Binds a row with a text label and a spinner under a ConstraintLayout root. The static map sends
 * each view id to a slot in a three-slot array, and the constructor passes the spinner and the
 * text to SpinnerBinding. The layout declares no variables, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

public class SpinnerBindingImpl extends SpinnerBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each class holds its own map, so ViewIds.item_text can take slot 1 here and in other
        // bindings without clashing; item_spinner takes slot 2.
        sViewsWithIds.put(ViewIds.item_text, 1);
        sViewsWithIds.put(ViewIds.item_spinner, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * Constructor for binding
     */
    public SpinnerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    
    /**
     * Private constructor for binding implementation
     */
    private SpinnerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments go spinner first, then text, which is the reverse of slot order.
        super(component, view, 0, (AppCompatSpinner) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
            // For example, after construction the flag is 1, so this returns true until the
            // scheduled executeBindings sets it to 0.
            if(mDirtyFlags != 0L) return true;
            return false;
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
