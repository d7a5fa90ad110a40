/*
 * Binds an image-list layout whose root ScrollView is also the scrollView field, so it keeps no
 * separate root field. mapBindings fills six slots from the id map and the constructor assigns
 * them. The layout has no variables, so the dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;

public class ImageListBindingImpl extends ImageListBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: slot 1 is firstText, 3 is secondText, 4 is
        // thirdText, 2 is the image and 5 is the RecyclerView.
        sViewsWithIds.put(ViewIds.image_list_first_text, 1);
        sViewsWithIds.put(ViewIds.image_list_image, 2);
        sViewsWithIds.put(ViewIds.image_list_second_text, 3);
        sViewsWithIds.put(ViewIds.image_list_third_text, 4);
        sViewsWithIds.put(ViewIds.image_list_recycler, 5);
    }

    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    
    private ImageListBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (ImageView) objs[2], (RecyclerView) objs[5], (ScrollView) objs[0],
             (TextView) objs[1], (TextView) objs[3], (TextView) objs[4]);
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j){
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
    public void invalidateAll() {
        synchronized(this){
            // This replaces the -1 start value, and executeBindings later brings it to 0.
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
