/*
 * Binds the media card layout to CardThirteenBinding: the root LinearLayout, a ViewPager2 with its
 * TabLayout, the title, the subtitle and the button. mapBindings returns six slots, with the root
 * at 0 and the five id-mapped views at 1 to 5, and all six go to the superclass constructor.
 * Afterwards the root's layout tag is cleared and replaced by the binding itself. invalidateAll
 * then schedules a rebind that only clears the dirty flags, since the layout has no variables.
 */
package pb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dalvirel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a media card: pager of images with its tabs, title, subtitle and button.
 */
public class LayoutCardThirteenBinding extends CardThirteenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_media, 1);
        sViewsWithIds.put(R.id.tl_media, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutCardThirteenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutCardThirteenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed to the superclass as well, so the layout's root must be a
        // LinearLayout or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ViewPager2) bindings[1], (TabLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5]);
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
            // True from the invalidateAll call in the constructor until executeBindings has run
            // once.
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
