/*
 * Builds a CardListBinding over an inflated tree whose root is a ScrollView. The public
 * constructor has mapBindings gather the root plus ten id-tagged views into an eleven-slot array;
 * the private constructor casts the slots into the superclass fields in its parameter order, keeps
 * the ScrollView itself, clears its tag, attaches this binding to the root and calls
 * invalidateAll. mDirtyFlags, touched only under the instance lock, goes from -1 to 1 on
 * invalidateAll and to 0 in executeBindings, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.win.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardListBindingImpl extends CardListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are the array indices read by the private constructor; for example listButton
    // at 8 becomes actionButton, listCard at 5 becomes secondaryCard and listPrimaryCard at 9
    // becomes primaryCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image1, 1);
    sViewsWithIds.put(ViewIds.descriptionText, 2);
    sViewsWithIds.put(ViewIds.headlineText, 3);
    sViewsWithIds.put(ViewIds.image3, 4);
    sViewsWithIds.put(ViewIds.listCard, 5);
    sViewsWithIds.put(ViewIds.listPriceText, 6);
    sViewsWithIds.put(ViewIds.cardSubtitleText, 7);
    sViewsWithIds.put(ViewIds.listButton, 8);
    sViewsWithIds.put(ViewIds.listPrimaryCard, 9);
    sViewsWithIds.put(ViewIds.image2, 10);
  }

  private long mDirtyFlags = -1L;

  // views
  private final ScrollView scrollView;

  public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[8]
        , (MaterialCardView) bindings[9]
        , (CardView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
    );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int id, Object localFieldObject, int fieldId) {
    // With a local field count of 0 nothing is observed, and returning false means no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // No bound variables; only the dirty flags are cleared.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
