package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import com.dalvirel.R;
import com.google.android.material.textfield.TextInputLayout;
import databinding.WinPromoBinding;

/**
 * Binds layout/fragment_win_promo: the root at index 0, then one slot per view id below.
 */
public class PromoBindingImpl extends WinPromoBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.promo_input, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    private long dirtyFlags = -1L;

    public PromoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextInputLayout) bindings[1],
                (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldIndex, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void setViewModel(com.dalvirel.win.WinViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof com.dalvirel.win.WinViewModel) {
            setViewModel((com.dalvirel.win.WinViewModel) variable);
            return true;
        }
        return false;
    }

}
