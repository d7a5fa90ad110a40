/*
 * Binds a layout that declares no variables. The constructor gets the views from the inflated
 * root, hands them to ActionBindingBase and requests a first pass. executeBindings has no
 * expressions to evaluate, so it only clears the dirty flag. Until that pass runs,
 * hasPendingBindings reports true.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import auth.AuthIds;

public class ActionBindingImpl extends ActionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its index in the array that mapBindings returns. Index 0 is the root, so
     * these five views take indexes 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AuthIds.headerText, 1);
        sViewsWithIds.put(AuthIds.messageText, 2);
        sViewsWithIds.put(AuthIds.primaryButton, 3);
        sViewsWithIds.put(AuthIds.footerText, 4);
        sViewsWithIds.put(AuthIds.secondaryButton, 5);
    }

    private final ConstraintLayout container;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public ActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the bindings array, so it must be one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the parameter order: the buttons are at 3 and 5, and the three
        // text views at 1, 2 and 4.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one in hasPendingBindings and invalidateAll, so a flag read on
        // another thread sees the cleared value.
        synchronized(this) {
        this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
