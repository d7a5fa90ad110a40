/*
 * Binds the invoice row by finding its five views by id and handing them to the RowItemBinding
 * constructor in slot order. No variables are declared, so once the constructor queues the first
 * pass, a rebind only resets the dirty flag; the row's text and logo are set by the code that
 * holds the views.
 */
package pb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;
import databinding.RowItemBinding;

/**
 * Binding of an invoice row: logo, title, reference number, date and price.
 */
public class ItemInvoiceBinding extends RowItemBinding {

    /**
     * Null: the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root sits in slot 0, so logo, title, reference number, date and price take slots 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.token_logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.reference_number, 3);
        sViewsWithIds.put(R.id.transaction_date, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    /**
     * Every bit is set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slots 1 to 5 in order; if the slots above are renumbered, these
        // arguments have to be reordered with them. A view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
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

    /**
     * No observed field exists, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0 and binds nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
