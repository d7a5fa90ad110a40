/*
 * Binds a layout whose only mapped view is a ConstraintLayout root, with no variables and no
 * observed fields. Its dirty word is 1 after invalidateAll and 0 after executeBindings, which
 * writes no view, so hasPendingBindings only reports whether a rebind pass is still due.
 */
package app.ui.security;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerLayoutBinding extends SecurityBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsIndex = null;

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ContainerLayoutBinding(DataBindingComponent localFieldCount, View childViews) {
        // Asks for a single slot with no index table, so only the root is mapped, at slot 0.
        this(localFieldCount, childViews, ViewDataBinding.mapBindings(localFieldCount, childViews, 1, includes, viewsIndex));
    }

    private ContainerLayoutBinding(DataBindingComponent localFieldCount, View childViews, Object[] savedState) {
        // Passes zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(localFieldCount, childViews, 0);

        this.rootLayout = (ConstraintLayout) savedState[0];
        this.rootLayout.setTag(null);

        setRootTag(childViews);
        // Replaces the initial -1 flags with 1 and requests the first pass.
        invalidateAll();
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
