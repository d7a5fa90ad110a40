/*
 * Binds a ScrollView root containing a LinearLayout that includes the card-thirteen layout, whose
 * binding becomes cardLayout. The included binding is set as contained, and invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings all reach it as well as this binding.
 * dirtyFlags, guarded by this, uses value 2 for a full invalidation and bit 1 for a change
 * reported from local field 0; executeBindings clears both and then runs the child's bindings.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nb.BindingVariables;

import pb.CardThirteenBinding;

import app.vote.EmptyIds;

public class ScrollCardWithIncludeBinding extends IncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the ScrollView, 1 the LinearLayout and 2 the included binding; no id
        // table is needed, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The container at index 1 includes layout_card_thirteen, bound at index 2
        sIncludes.setIncludes(1, new String[]{"layout_card_thirteen"}, new int[]{2}, new int[]{BindingVariables.layout_card_thirteen});
        sViewsWithIds = null;
    }

    private final ScrollView scrollRoot;

    private final LinearLayout container;

    /**
     * Starts at -1 (all bits set) and becomes 2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScrollCardWithIncludeBinding(DataBindingComponent bindingComponent,
                                          View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ScrollCardWithIncludeBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Local field count 1 matches the single case, index 0, that onFieldChange handles.
        super(bindingComponent, root, 1, (CardThirteenBinding) bindings[2]);
        // Links cardLayout to this binding before the invalidation below reaches it.
        setContainedBinding(cardLayout);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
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
        // Pending if this binding is dirty or the included binding still has pending work.
        return cardLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, while bit 1 stays for child changes reported through
            // onFieldChanged.
            dirtyFlags = 2L;
        }
        // Invalidates the child as well, so a full rebind also covers the included layout.
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldIndex, Object variable, int fieldId) {
        switch (localFieldIndex) {
            case 0:
                return onFieldChanged((CardThirteenBinding) variable, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChanged(CardThirteenBinding variable, int fieldId) {
        // Only a fieldId equal to EmptyIds.NONE sets bit 1 and reports a change; any other id
        // returns false and leaves dirtyFlags untouched.
        if (fieldId == EmptyIds.NONE) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock first; the child's bindings then run outside it.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(cardLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
