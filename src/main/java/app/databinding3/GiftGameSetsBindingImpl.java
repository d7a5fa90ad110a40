/*
 * Binds the game-sets layout, which has no variables: the root and a single RecyclerView found by
 * id are handed to the WinGiftGameSetsBinding base, and the binding pass only clears its dirty
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.WinGiftGameSetsBinding;
import com.dalvirel.R;

/**
 * Binds layout/fragment_win_gift_game_sets: the root at index 0, then one slot per view id below.
 */
public class GiftGameSetsBindingImpl extends WinGiftGameSetsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.game_sets_list, 1);
    }

    private long dirtyFlags = -1L;

    public GiftGameSetsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Array size 2 holds the root at index 0 and game_sets_list at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private GiftGameSetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind so the first pass runs; until then hasPendingBindings
        // is true.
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
        // Nothing is observed, so field changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

}
