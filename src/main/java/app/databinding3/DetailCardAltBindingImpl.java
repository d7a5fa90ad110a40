/*
 * Builds a DetailCardBinding over an inflated tree rooted at a ScrollView. The public constructor
 * lets mapBindings collect the root and eleven id-tagged views into a twelve-slot array, and the
 * private constructor casts each slot into the superclass field at its parameter position before
 * attaching this binding to the root and calling invalidateAll. That call sets mDirtyFlags to 1
 * under the instance lock and requests a rebind; executeBindings then only resets the flags to 0,
 * which is when hasPendingBindings turns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.win.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class DetailCardAltBindingImpl extends DetailCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers feed the casts below: detailCard at 4 becomes cardView, mainImage at 6
    // imageView1, iconImage at 5 imageView2, and descriptionText at 1 descriptionView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.descriptionText, 1);
    sViewsWithIds.put(ViewIds.statusText, 2);
    sViewsWithIds.put(ViewIds.footerText, 3);
    sViewsWithIds.put(ViewIds.detailCard, 4);
    sViewsWithIds.put(ViewIds.iconImage, 5);
    sViewsWithIds.put(ViewIds.mainImage, 6);
    sViewsWithIds.put(ViewIds.ratingText, 7);
    sViewsWithIds.put(ViewIds.priceText, 8);
    sViewsWithIds.put(ViewIds.titleText, 9);
    sViewsWithIds.put(ViewIds.dateText, 10);
    sViewsWithIds.put(ViewIds.subtitleText, 11);
  }

  /**
   * Initialised to -1 so every bit is set and hasPendingBindings is true from construction on.
   */
  private long mDirtyFlags = -1L;

  // views
  private final ScrollView scrollView;

  public DetailCardAltBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DetailCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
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
