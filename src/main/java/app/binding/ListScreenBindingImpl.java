package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;

/**
 * Data binding implementation for list screen layout.
 * 
 * This implementation handles data binding for a screen that displays:
 * - A list of items in a RecyclerView
 * - Two text elements
 * - All wrapped in a NestedScrollView for overflow content
 * 
 */
public class ListScreenBindingImpl extends ListScreenBinding {
    
    /**
     * Static configuration for included layouts
     * Not required for this implementation
     */
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Static mapping of view IDs
     * Contains mappings for:
     * - Second text (ViewIds.secondary_text)
     * - First text (ViewIds.primary_text)
     * - Recycler view (ViewIds.list_recycler)
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // secondary_text takes slot 1 and primary_text slot 2, so firstText gets primary_text and
        // secondText gets secondary_text.
        sViewsWithIds.put(ViewIds.secondary_text, 1);
        sViewsWithIds.put(ViewIds.primary_text, 2);
        sViewsWithIds.put(ViewIds.list_recycler, 3);
    }

    /**
     * Dirty flags for binding updates
     * Used to track changes requiring view updates
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor for the binding implementation
     * 
     * @param component DataBindingComponent for dependency injection
     * @param view Root view to bind
     */
    public ListScreenBindingImpl(DataBindingComponent component, View view) {
        // Size 4: slot 0 is the root scroll view and slots 1 to 3 hold the mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    
    /**
     * Internal constructor that sets up the binding
     */
    private ListScreenBindingImpl(DataBindingComponent component, View view, Object[] storage) {
        // Slot 0 is the root NestedScrollView itself, so no separate root field is kept.
        super(component, view, 0, 
            (NestedScrollView) storage[0], 
            (RecyclerView) storage[3], 
            (TextView) storage[2], 
            (TextView) storage[1]);
        // The root's tag is cleared through the superclass field, since scrollView is the root.
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles field changes during data binding
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Checks for pending binding updates
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Forces a complete rebinding of the view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single set bit keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
