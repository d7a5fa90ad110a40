/*
 * Binds an item row with one image and one text under a ConstraintLayout root. mapBindings fills
 * three slots, and the private constructor passes slots 2 and 1 to ImageOnlyBinding. mDirtyFlags
 * is 1 after construction and drops to 0 once a scheduled executeBindings pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

public class ImageOnlyBindingImpl extends ImageOnlyBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_text, 1);
        // Slot 0 is left for the root; item_text maps to 1 and item_image to 2, so the constructor
        // reads index 2 for the image.
        sViewsWithIds.put(ViewIds.item_image, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * Constructor for binding
     * @param component DataBindingComponent
     * @param view View to bind
     */
    public ImageOnlyBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    
    /**
     * Private constructor for binding implementation
     * @param component DataBindingComponent
     * @param view View to bind
     * @param bindings Views mapped from the layout
     */
    private ImageOnlyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // ImageOnlyBinding stores the image argument in both image and ivExternalAction, so this
        // one view fills both fields.
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId){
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
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings sets it to 0.
            if(mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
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
