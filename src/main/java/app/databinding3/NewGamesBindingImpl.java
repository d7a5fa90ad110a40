/*
 * Binds a layout that holds only its root and no variables, extending ViewDataBinding directly
 * because no views are exposed; the binding pass only clears the dirty flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/fragment_win_new_games, which holds only its root.
 */
public class NewGamesBindingImpl extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public NewGamesBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 1 covers just the root; the returned array is discarded since no view field is
        // kept.
        mapBindings(bindingComponent, view, 1, null, null);
        view.setTag(null);
        setRootTag(view);
        // Marks the first pass due; the -1 initial value already made hasPendingBindings true
        // before this call.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
