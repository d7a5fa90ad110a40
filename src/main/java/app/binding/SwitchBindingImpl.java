/*
 * Binds a row with a text label and a SwitchCompat under a ConstraintLayout root. mapBindings
 * fills three slots from the id map, and the private constructor gives slot 2 to switchView and
 * slot 1 to text. mDirtyFlags records whether a rebind is pending; there are no variables, so
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

public class SwitchBindingImpl extends SwitchBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_text, 1);
        sViewsWithIds.put(ViewIds.item_switch, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SwitchBindingImpl(DataBindingComponent component, View view) {
        // The array size of 3 must cover slot 0 for the root plus the two mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    
    private SwitchBindingImpl(DataBindingComponent component, View view, Object[] elements) {
        super(component, view, 0, (SwitchCompat) elements[2], (TextView) elements[1]);
        this.rootLayout = (ConstraintLayout) elements[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This is called last so both view fields and the root are set before requestRebind
        // schedules a binding pass.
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
