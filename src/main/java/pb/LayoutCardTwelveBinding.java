/*
 * Binds a spacer card that has no views with ids, so CardItemBinding gets nothing beyond the root.
 * mapBindings walks the tree into a one-slot array holding only the root, whose layout tag the
 * constructor clears before storing the binding on it. The usual dirty-flag cycle still runs:
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings resets the flags without
 * touching any view.
 */
package pb;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;
import databinding.CardItemBinding;

/**
 * Binding of a spacer card; nothing in it is bound.
 */
public class LayoutCardTwelveBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no view is collected beyond slot 0.
        sViewsWithIds = new SparseIntArray();

    }

    private long mDirtyFlags = -1L;

    public LayoutCardTwelveBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 1, for the root alone; a larger size without matching ids would leave
        // the extra slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutCardTwelveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
            mDirtyFlags = 0;
        }
    }
}
