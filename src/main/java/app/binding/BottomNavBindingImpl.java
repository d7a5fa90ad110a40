package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
* Implementation class binding for bottom navigation
*/
public class BottomNavBindingImpl extends BottomNavBinding {
   
    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the array that mapBindings returns. Slot 0 is the root, so the
        // ids start at 1.
        sViewsWithIds.put(ViewIds.bottom_navigation, 1);
        sViewsWithIds.put(ViewIds.bottom_nav_image, 2);
      
    }

    /**
    * Constructor for binding
    * @param component DataBindingComponent
    * @param view View to bind
    */
    public BottomNavBindingImpl(DataBindingComponent component, View view) {
        // The array size 3 must be one more than the highest slot, 2. A higher slot would fall
        // outside the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, 
        sIncludes, sViewsWithIds));
    }
    
    /**
    * Private constructor for binding implementation
    * @param component DataBindingComponent
    * @param view View to bind
    * @param params Views mapped from the layout
    */
    private BottomNavBindingImpl(DataBindingComponent component, View view, Object[] params) {
        super(component, view, 0, (BottomNavigationView) params[1], (ImageView) params[2]);
        rootLayout = (ConstraintLayout) params[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
    * Handle field change events for custom binding requirements
    * @param arg0 Local field id
    * @param arg1 Observed object
    * @param arg2 Changed field id
    * @return boolean True if field change was handled
    */
    @Override
    protected boolean onFieldChange(int arg0, Object arg1, int arg2){
        return false;
    }

    /**
    * Clears the dirty flags; this layout has no bound expressions
    */
    @Override
    protected void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0L;
        }
    }

    /**
    * Check for pending bindings
    * @return boolean True if bindings are pending
    */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // A single set bit keeps hasPendingBindings true until the rebind runs.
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
