/*
 * Binds the home screen and keeps its two included nudge bindings in step with its own views.
 * Mapping fills six slots, with the included bindings at slots 2 and 3, and the constructor links
 * them as contained bindings. Field changes from each nudge set their own dirty bit.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also act on both
 * nudges.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.config.IntDefaults;
import app.config.ViewIds;

import ui.binding.NoConnectionNudgeBinding;
import ui.binding.TokenExpiryNudgeBinding;

import nudge.NudgeLayoutIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // There are six slots: 0 is the NestedScrollView, 1 the ConstraintLayout, 2 and 3 the
        // nudges, 4 the RecyclerView and 5 the image.
        sIncludes = new IncludedLayouts(6);
        // The includes sit inside the view in slot 1, and their bindings are placed in slots 2 and
        // 3 in the order of the name and layout id arrays.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_token_expiry_nudge", "fragment_no_connection_nudge"}, 
            new int[] {2, 3}, 
            new int[] {NudgeLayoutIds.fragment_token_expiry_nudge, NudgeLayoutIds.fragment_no_connection_nudge});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.home_recycler, 4);
        sViewsWithIds.put(ViewIds.home_image, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 6, sIncludes, sViewsWithIds));
    }
    
    private FragmentHomeBindingImpl(DataBindingComponent c, View v, Object[] objs) {
        // The local field count of 2 covers the two nudges, which onFieldChange knows as ids 0 and
        // 1.
        super(c, v, 2, (TokenExpiryNudgeBinding) objs[2], (ImageView) objs[5], 
            (NoConnectionNudgeBinding) objs[3], (NestedScrollView) objs[0], (RecyclerView) objs[4]);
        setContainedBinding(tokenExpiryNudge);
        this.rootLayout = (ConstraintLayout) objs[1];
        rootLayout.setTag(null);
        setContainedBinding(noConnectionNudge);
        scrollView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    private boolean onChangeTokenExpiryNudge(TokenExpiryNudgeBinding t, int i) {
        // Only the field id IntDefaults.DEFAULT_INT marks the token nudge dirty, as bit 2; any
        // other id returns false and leaves the flags alone.
        if (i == IntDefaults.DEFAULT_INT) {
            synchronized(this){
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoConnectionNudge(NoConnectionNudgeBinding n, int i) {
        if (i == IntDefaults.DEFAULT_INT) {
            synchronized(this){
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2){
        switch(i) {
            // For example, local id 0 with the matching field id sets bit 1, so hasPendingBindings
            // then returns true; unknown local ids return false.
            case 0: return onChangeNoConnectionNudge((NoConnectionNudgeBinding) obj, i2);
            case 1: return onChangeTokenExpiryNudge((TokenExpiryNudgeBinding) obj, i2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        tokenExpiryNudge.setLifecycleOwner(owner);
        noConnectionNudge.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(tokenExpiryNudge);
        ViewDataBinding.executeBindingsOn(noConnectionNudge);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // This binding's own flags are read under the lock; the nudges are asked only after
            // the lock is released.
            if(mDirtyFlags != 0L) return true;
        }
        if(tokenExpiryNudge.hasPendingBindings()) return true;
        if(noConnectionNudge.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 4 marks a full rebind and is kept apart from the nudge bits 1 and 2; the
            // children are invalidated before requestRebind schedules the pass.
            mDirtyFlags = 4L;
        }
        tokenExpiryNudge.invalidateAll();
        noConnectionNudge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
