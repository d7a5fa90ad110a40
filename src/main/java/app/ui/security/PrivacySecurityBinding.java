/*
 * Maps the privacy layout's root and two cards into a three-slot array and hands the cards to
 * PrivacyBinding. viewsIndex tells mapBindings which slot each id fills. There are no includes and
 * no variables, so onFieldChange and setVariable always return false. A binding pass only clears
 * dirtyFlags, the one piece of state, under the instance lock.
 */
package app.ui.security;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_privacy_security. No variables.
 */
public class PrivacySecurityBinding extends PrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsIndex;

    static {
        // Slot 0 is the root.
        viewsIndex = new SparseIntArray();
        // Each id's value is its slot in the mapped array, so a new view needs a new, unused slot
        // number here.
        viewsIndex.put(R.id.first_card, 1);
        viewsIndex.put(R.id.second_card, 2);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public PrivacySecurityBinding(DataBindingComponent component, View root) {
        // The count of 3 must cover slot 0 for the root and slots 1 and 2 from viewsIndex. Adding
        // a view means raising this count as well as adding an index entry.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsIndex));
    }

    private PrivacySecurityBinding(DataBindingComponent component, View root, Object[] views) {
        // The casts need slots 1 and 2 to hold MaterialCardViews, as the viewsIndex entries for
        // the two cards place them.
        super(component, root, 0, (MaterialCardView) views[1], (MaterialCardView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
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
