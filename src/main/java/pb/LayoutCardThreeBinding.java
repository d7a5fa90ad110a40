/*
 * Hands CollectionItemBinding the image, token logo, caption and end-date views of the collection
 * card layout. mapBindings fills a five-slot array from the ids in sViewsWithIds, and the private
 * constructor passes slots 1 to 4 in that order, then tags the root and calls invalidateAll.
 * Because no variables or observed fields exist, the dirty-flag cycle runs but executeBindings
 * writes nothing to the views, and content comes from callers through the superclass fields.
 */
package pb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;
import databinding.CollectionItemBinding;

/**
 * Binding of a collection card: image, token logo, caption and end date.
 */
public class LayoutCardThreeBinding extends CollectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featured_image, 1);
        sViewsWithIds.put(R.id.token_logo, 2);
        sViewsWithIds.put(R.id.caption, 3);
        // Two ImageViews come before two TextViews: slots 1 and 2 are cast to ImageView and slots
        // 3 and 4 to TextView, so a changed slot number must match its cast.
        sViewsWithIds.put(R.id.vote_end_date, 4);
    }

    private long mDirtyFlags = -1L;

    public LayoutCardThreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCardThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
