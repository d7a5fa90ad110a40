/*
 * Binds the game card layout to three typed fields: image, caption and date. Whichever way it is
 * built, the private constructor casts the mapped views, tags the root and queues a rebind. The
 * layout declares no variables or observed fields, so every pass only clears the dirty flag, and
 * the holder of the fields writes the card's content.
 */
package pb;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of a game card: image, caption and date.
 */
public class LayoutCardFiveBinding extends ViewDataBinding {

    /**
     * Null: there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three views take slots 1 to 3 after the root, so mapBindings gets 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.caption, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public final ImageView image;
    public final TextView caption;
    public final TextView date;

    /**
     * Starts at -1 so the binding counts as pending; invalidateAll sets 1 and executeBindings
     * brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardFiveBinding(DataBindingComponent bindingComponent, View root) {
        // Wraps a root that is already inflated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCardFiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        // The casts follow the slot numbers above; a caption or date view that is not a TextView
        // throws ClassCastException here.
        this.image = (ImageView) bindings[1];
        this.caption = (TextView) bindings[2];
        this.date = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first pass so the pending state is set from the start.
        invalidateAll();
    }

    public static LayoutCardFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the card is added to root at
        // once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_five, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observed fields, so a change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; the card has nothing bound to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
