/*
 * Maps the five view ids to slots 1 to 5 through viewsIndex, finds the views with mapBindings and
 * hands them to TwoButtonBinding. With no variables and no observed fields, the binding work is
 * only the dirty flag. The constructor's invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.security;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;

/**
 * Binding of fragment_delete_account: the delete (positive) and cancel (negative) buttons, the
 * icon, the title and the message. No variables.
 */
public class DeleteAccountBinding extends TwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsIndex;

    static {
        // Slot 0 is the root.
        viewsIndex = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; a mismatch throws
        // ClassCastException when the layout is bound.
        viewsIndex.put(R.id.delete_button, 1);
        viewsIndex.put(R.id.cancel_button, 2);
        viewsIndex.put(R.id.delete_icon, 3);
        viewsIndex.put(R.id.delete_title, 4);
        viewsIndex.put(R.id.delete_message, 5);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public DeleteAccountBinding(DataBindingComponent component, View root) {
        // The 6 is the root slot plus the five indexed views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsIndex));
    }

    private DeleteAccountBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (AppCompatButton) views[1], (AppCompatButton) views[2],
                (ImageView) views[3], (TextView) views[4], (TextView) views[5]);
        this.rootLayout = (ConstraintLayout) views[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so
        // the binding can be found from its view.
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
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }
}
