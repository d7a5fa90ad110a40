/*
 * Binds a variable-free layout whose only mapped view is its root. Construction maps a one-slot
 * array, detaches the root's tag, tags the root for this binding and requests a rebind. The
 * lock-guarded dirtyFlags tracks whether a pass is pending. executeBindings has no views to update
 * and only resets the flag.
 */
package app.ui.security;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_token_expired: the code looks up no view in it, so only the root is mapped.
 */
public class TokenExpiredBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    private final ViewGroup rootLayout;

    public TokenExpiredBinding(DataBindingComponent component, View root) {
        // The slot count of 1 holds just the root; no includes or id index are passed because no
        // child view is mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private TokenExpiredBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.rootLayout = (ViewGroup) views[0];
        // mapBindings has already read the root's layout tag, so the tag is cleared here;
        // setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
