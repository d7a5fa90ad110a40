/*
 * Binds fragment_token_expiry_nudge, exposing its title, subtitle and change-payment button as
 * typed fields. There are no variables. The only binding state is the dirty flag, shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of the nudge shown when a token expired: title, description and a button to change the
 * payment method.
 */
public class TokenExpiryNudgeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These values must agree with the casts below: slot 3 is read as a Button, and slots 1
        // and 2 as TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.btn_change_payment, 3);
    }

    public final TextView title;
    public final TextView subtitle;
    public final Button btnChangePayment;

    private long mDirtyFlags = -1L;

    public TokenExpiryNudgeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0, then title, subtitle and btn_change_payment at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TokenExpiryNudgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.btnChangePayment = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static TokenExpiryNudgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null parent, the parent supplies the root's layout
        // params but the root is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_token_expiry_nudge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
     * Returning false tells a caller of setVariable that no variable matched the id.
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
            // Clearing the flag to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }

    }
}
