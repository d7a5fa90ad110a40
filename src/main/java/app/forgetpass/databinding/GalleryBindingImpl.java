/*
 * Binds a layout with two images and a list and no variables. The constructor resolves the views,
 * passes them to GalleryBindingBase and requests one pass. executeBindings only clears the dirty
 * flag, after which hasPendingBindings returns false.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import auth.AuthIds;

public class GalleryBindingImpl extends GalleryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its index in the bindings array. The root uses index 0, so the images take
     * 1 and 2 and the list takes 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AuthIds.backgroundImage, 1);
        sViewsWithIds.put(AuthIds.foregroundImage, 2);
        sViewsWithIds.put(AuthIds.itemList, 3);
    }

    private final ConstraintLayout container;
    /**
     * Starts at -1, so every bit is dirty, until invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: one more than the highest index, 3, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        // Clears the root's binding tag once mapBindings has used it to find the root.
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // This is called last, so the first pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
