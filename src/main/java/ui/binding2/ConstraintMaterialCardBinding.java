/*
 * Binds a card layout with a ConstraintLayout root, a button, two MaterialCardViews, two images
 * and two texts into MaterialCardBinding's fields. The public constructor has mapBindings fill
 * eight slots using the id table below; the private one casts each slot into the superclass
 * constructor, then clears the root's tag, sets the root tag and invalidates. The layout has no
 * variables or observed fields, so dirtyFlags, guarded by this, is the only state: 1 after
 * invalidateAll, 0 once executeBindings runs.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.vote.ViewIds;

public class ConstraintMaterialCardBinding extends MaterialCardBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Slot 0 is left for the root ConstraintLayout, so ids start at 1; the count 8 given to
        // mapBindings covers slots 0 through 7.
        sViewsWithIds.put(ViewIds.secondary_text, 1);
        sViewsWithIds.put(ViewIds.primary_text, 2);
        sViewsWithIds.put(ViewIds.card_action_button, 3);
        sViewsWithIds.put(ViewIds.card_first, 4);
        sViewsWithIds.put(ViewIds.image_first, 5);
        sViewsWithIds.put(ViewIds.card_second, 6);
        sViewsWithIds.put(ViewIds.image_second, 7);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ConstraintMaterialCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ConstraintMaterialCardBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Arguments follow MaterialCardBinding's parameter order, not slot order: slot 3
        // (card_action_button) becomes btnCard, slot 0 becomes rootLayout, slots 4 and 6 cardFirst
        // and cardSecond, slots 5 and 7 the images, slot 2 (primary_text) titleText and slot 1
        // (secondary_text) subtitleText.
        super(
                bindingComponent,
                root, 0,
                (AppCompatButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        // rootLayout is the superclass field just filled from slot 0, so it must come after the
        // super call.
        rootLayout.setTag(null);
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
        return false;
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
        // Local field count 0 means nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all there is to do, since the layout binds no expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
