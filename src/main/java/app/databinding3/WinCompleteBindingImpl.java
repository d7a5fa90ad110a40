/*
 * Binds the completion layout, which declares no variables. mapBindings fills a nine-slot array
 * with the root and eight views with ids, and the constructor passes them with matching casts to
 * the WinCompleteBinding base. The dirty flag starts at -1, invalidateAll resets it to 1 and
 * executeBindings only clears it, so hasPendingBindings is true only from construction until the
 * first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.dalvirel.R;
import databinding.WinCompleteBinding;

/**
 * Binds layout/fragment_win_complete: the root at index 0, then one slot per view id below.
 */
public class WinCompleteBindingImpl extends WinCompleteBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices set both the array slot and the base constructor's argument order; the two
        // group entries at 6 and 7 are cast to Group.
        sViewsWithIds.put(R.id.iv_success, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_prize_title, 4);
        sViewsWithIds.put(R.id.tv_prize_description, 5);
        sViewsWithIds.put(R.id.group_win, 6);
        sViewsWithIds.put(R.id.group_lose, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
    }

    private long dirtyFlags = -1L;

    public WinCompleteBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private WinCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (Group) bindings[6],
                (Group) bindings[7],
                (AppCompatButton) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; on it executeBindings binds nothing and just marks the binding
        // clean.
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
        // With no observed fields (count 0), no field change ever triggers a rebind.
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
        // The layout declares no variables.
        return false;
    }

}
