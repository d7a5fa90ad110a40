/*
 * Binds a ScrollView-rooted card detail layout into CardDetailBinding's fields. The public
 * constructor has mapBindings fill eight slots: slot 0 holds the ScrollView and slots 1 to 7 hold
 * the ids in the table below. The private constructor casts them into the superclass order, keeps
 * the ScrollView privately, clears its tag, sets the root tag and invalidates. With no variables
 * or observed fields, dirtyFlags, guarded by this, only records whether executeBindings has run
 * since invalidateAll.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.vote.ViewIds;

public class ScrollCardDetailBinding extends CardDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Each slot number here must match a cast in the private constructor; for example,
        // action_button at 6 is passed as the button.
        sViewsWithIds.put(ViewIds.icon_second, 1);
        sViewsWithIds.put(ViewIds.primary_text, 2);
        sViewsWithIds.put(ViewIds.secondary_text, 3);
        sViewsWithIds.put(ViewIds.title_text, 4);
        sViewsWithIds.put(ViewIds.label_text, 5);
        sViewsWithIds.put(ViewIds.action_button, 6);
        sViewsWithIds.put(ViewIds.icon_first, 7);
    }

    private final ScrollView scrollRoot;

    /**
     * Starts at -1 (all bits set), is set to 1 by invalidateAll, and drops to 0 in
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScrollCardDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ScrollCardDetailBinding(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {
        // Slots reach the superclass out of order: 6 is the button, 7 icon1, 1 icon2, 4 title, 2
        // (primary_text) subtitle, 5 label and 3 (secondary_text) value.
        super(
                bindingComponent,
                view, 0,
                (AppCompatButton) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]
        );
        // Slot 0, absent from the id table, holds the root ScrollView.
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(view);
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
        // Local field count 0 leaves nothing observed, so this never reports a change.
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
