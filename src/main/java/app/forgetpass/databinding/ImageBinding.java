/*
 * Binds a layout whose only mapped view is one ImageView, with no variables and no observed data.
 * The constructor maps the root into a one-slot array, hands slot 0 to the base class as imageView
 * and marks the binding dirty. executeBindings only clears that flag, so no view is updated from
 * it.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private long dirtyFlags = -1L;
    public ImageBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root) {
        this(bindingCmp, root, ViewDataBinding.mapBindings(bindingCmp, root, 1, INCLUDES, VIEW_IDS));
    }

    private ImageBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingCmp, root, 0
                , (android.widget.ImageView) bindings[0]
                );

        // Clears the tag the view carried when mapBindings located it.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved (local field count 0), so no change is ever reported as
        // handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
