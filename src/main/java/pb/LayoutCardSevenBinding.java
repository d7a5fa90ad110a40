/*
 * Fills BannerItemBinding's image and caption fields for the banner layout and runs a binding
 * lifecycle with nothing to bind. mapBindings returns three slots: the root, then the views with
 * ids background and caption, which go to the superclass in that order. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings just clears the mark.
 */
package pb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;
import databinding.BannerItemBinding;

/**
 * Binding of a banner: image with a caption.
 */
public class LayoutCardSevenBinding extends BannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.caption, 2);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardSevenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCardSevenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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

    /**
     * Returning false tells the caller that variableId is not a variable of this layout, whatever
     * value is passed.
     */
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
