/*
 * Maps the dialog_confirm layout's seven views that have ids into typed public fields. The public
 * constructor has the data binding library gather them into an array ordered by sViewsWithIds, and
 * the private constructor casts each slot to its field. There are no variables and no observed
 * fields, so the only state is the dirty flag. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without binding anything.
 */
package ui.binding;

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
 * Binding of the message dialog: icon, title, description and up to two actions.
 */
public class DialogConfirmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are the array slot each view lands in. Slot 0 is kept for
        // the root, so the values run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.view_seperator, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
        sViewsWithIds.put(R.id.tv_separator, 6);
        sViewsWithIds.put(R.id.tv_action2, 7);
    }

    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final View viewSeperator;
    public final TextView tvAction;
    public final View tvSeparator;
    public final TextView tvAction2;

    /**
     * The value -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are declared, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[3];
        this.viewSeperator = (View) bindings[4];
        this.tvAction = (TextView) bindings[5];
        this.tvSeparator = (View) bindings[6];
        this.tvAction2 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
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
