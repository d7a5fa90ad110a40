/*
 * Data-binding class for a layout that declares no variables. mapBindings locates the root and
 * eight views with ids, and the private constructor casts them into the WinGiftGameEndedBinding
 * base. Its single dirty flag only records that a first pass is due, and executeBindings clears it
 * without touching any view because there are no expressions to evaluate.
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
import databinding.WinGiftGameEndedBinding;

/**
 * Binds layout/fragment_win_gift_game_ended: the root at index 0, then one slot per view id below.
 */
public class GiftGameEndedBindingImpl extends WinGiftGameEndedBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the bindings array; each slot must match the cast at
     * the same index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_result, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.group_gift, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_gift_title, 6);
        sViewsWithIds.put(R.id.tv_gift_description, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
    }

    /**
     * Starts at -1 so a pending pass is reported even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public GiftGameEndedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0 plus the eight ids above; adding an id means raising this number.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private GiftGameEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (Group) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (AppCompatButton) bindings[8]);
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
        // The local field count passed to the base is 0, so nothing is observed and no field
        // change can mark this binding dirty.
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
