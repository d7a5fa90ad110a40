/*
 * Concrete binding for a card grid layout rooted in a ScrollView. A static table maps each of the
 * 25 view ids in CardViewIds to a slot from 1 to 25, and mapBindings fills a 26-slot array from
 * the inflated tree. The private constructor then casts each slot into the matching
 * CardGridBinding field. The layout has no variables or observed fields, so its dirty word only
 * records that a rebind is pending, and executeBindings merely clears it.
 */
package app.ui.cards;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources.cards.CardViewIds;

public class ScrollCardBinding extends CardGridBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsIndex;

    static {
        // Each slot from 1 to 25 is used once, and each must agree with the index the private
        // constructor reads for the same field. For example, CardViewIds.cardTotal maps to 15, and
        // the constructor passes savedState[15] as cardTotal.
        viewsIndex = new SparseIntArray();
        viewsIndex.put(CardViewIds.cardUpcoming, 1);
        viewsIndex.put(CardViewIds.statusIcon, 2);
        viewsIndex.put(CardViewIds.textView20, 3);
        viewsIndex.put(CardViewIds.textView23, 4);
        viewsIndex.put(CardViewIds.cardHistory, 5);
        viewsIndex.put(CardViewIds.textView15, 6);
        viewsIndex.put(CardViewIds.textView14, 7);
        viewsIndex.put(CardViewIds.textView22, 8);
        viewsIndex.put(CardViewIds.textView21, 9);
        viewsIndex.put(CardViewIds.textView13, 10);
        viewsIndex.put(CardViewIds.textView10, 11);
        viewsIndex.put(CardViewIds.imageView17, 12);
        viewsIndex.put(CardViewIds.textView16, 13);
        viewsIndex.put(CardViewIds.textView7, 14);
        viewsIndex.put(CardViewIds.cardTotal, 15);
        viewsIndex.put(CardViewIds.textView9, 16);
        viewsIndex.put(CardViewIds.textView8, 17);
        viewsIndex.put(CardViewIds.textView12, 18);
        viewsIndex.put(CardViewIds.textView11, 19);
        viewsIndex.put(CardViewIds.textView19, 20);
        viewsIndex.put(CardViewIds.textView18, 21);
        viewsIndex.put(CardViewIds.textView6, 22);
        viewsIndex.put(CardViewIds.titleLabel, 23);
        viewsIndex.put(CardViewIds.textView25, 24);
        viewsIndex.put(CardViewIds.textView24, 25);
    }

    private long dirtyFlags = -1L;

    private final ScrollView scrollRoot;

    public ScrollCardBinding(DataBindingComponent localFieldCount, View childViews) {
        // Asks for 26 slots: the root at 0 plus the 25 ids listed in viewsIndex.
        this(localFieldCount, childViews, ViewDataBinding.mapBindings(localFieldCount, childViews, 26, includes, viewsIndex));
    }

    private ScrollCardBinding(DataBindingComponent localFieldCount, View childViews, Object[] savedState) {
        // Arguments follow CardGridBinding's field order, not slot order, so the indexes jump:
        // titleLabel is slot 23, textView6 slot 22, textView7 slot 14. A cast fails at
        // construction if a slot holds a view of another type.
        super(localFieldCount, childViews, 0, (MaterialCardView) savedState[15], (MaterialCardView) savedState[1],
                (MaterialCardView) savedState[5], (ImageView) savedState[2], (TextView) savedState[23],
                (TextView) savedState[22], (TextView) savedState[14], (TextView) savedState[17],
                (TextView) savedState[16], (TextView) savedState[11], (TextView) savedState[19],
                (TextView) savedState[18], (TextView) savedState[10], (TextView) savedState[7],
                (TextView) savedState[6], (TextView) savedState[13], (ImageView) savedState[12],
                (TextView) savedState[21], (TextView) savedState[20], (TextView) savedState[3],
                (TextView) savedState[9], (TextView) savedState[8], (TextView) savedState[4],
                (TextView) savedState[25], (TextView) savedState[24]);

        // Slot 0 is the ScrollView root, which is kept privately and not exposed like the card
        // fields.
        this.scrollRoot = (ScrollView) savedState[0];
        this.scrollRoot.setTag(null);

        setRootTag(childViews);
        // Replaces the initial -1 flags with 1 and requests the first pass, which then clears
        // them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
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
        // The layout declares no variables.
        return false;
    }
}
