/*
 * Binds a card layout whose root is a ScrollView. The static map gives each view id a slot,
 * mapBindings fills a six-slot array, and the private constructor hands those slots to the
 * CardBinding fields. The layout has no variables and no observed fields, so the only state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardBindingImpl extends CardBinding {
   
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    private final ScrollView rootScroll;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which constructor argument gets which view, and slot 0 is left for
        // the root ScrollView. For example, ViewIds.card_button goes to slot 5 and ends up in
        // button.
        sViewsWithIds.put(ViewIds.card, 1);
        sViewsWithIds.put(ViewIds.card_image, 2);
        sViewsWithIds.put(ViewIds.secondary_text, 3);
        sViewsWithIds.put(ViewIds.primary_text, 4);
        sViewsWithIds.put(ViewIds.card_button, 5);
      
    }

    public CardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    
    private CardBindingImpl(DataBindingComponent component, View view, Object[] params) {
        // primaryText takes slot 4 and secondaryText takes slot 3, matching the map, so the
        // argument order does not follow slot order.
        super(component, view, 0, (AppCompatButton) params[5], (MaterialCardView) params[1], 
            (ImageView) params[2], (TextView) params[4], (TextView) params[3]);
        rootScroll = (ScrollView) params[0];
        rootScroll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int arg0, Object arg1, int arg2){
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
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
