/*
 * Binds a layout that has no variables of its own and includes layout_card_thirteen. The include's
 * binding is adopted as a contained child. This class forwards invalidation, the lifecycle owner,
 * pending checks and execution to it, so callers only deal with the parent.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import databinding.WinHomeBinding;
import nb.BindingVariables;
import pb.CardThirteenBinding;

/**
 * Binds layout/fragment_win_home: the scroll root at 0, the container at 1 and the included
 * layout_card_thirteen at 2.
 */
public class WinHomeBindingImpl extends WinHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares one include under view index 1, whose binding goes to index 2 with the given
        // layout id.
        sIncludes.setIncludes(1, new String[]{"layout_card_thirteen"}, new int[]{2}, new int[]{BindingVariables.layout_card_thirteen});
    }

    private long dirtyFlags = -1L;

    public WinHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private WinHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CardThirteenBinding) bindings[2]);
        // Registers layoutCard as contained, so its rebind requests are handled through this
        // parent.
        setContainedBinding(layoutCard);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the card counts as pending here.
        return layoutCard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the card observes with the same lifecycle owner as the parent.
        layoutCard.setLifecycleOwner(lifecycleOwner);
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
        // Runs the card's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(layoutCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
