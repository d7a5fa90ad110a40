/*
 * Builds a GroupedCardBinding over an inflated tree rooted at a ScrollView. The public constructor
 * has mapBindings collect the root and nine id-tagged views into a ten-slot array, which the
 * private constructor casts into the superclass fields before keeping the root, clearing its tag,
 * attaching this binding and calling invalidateAll. Dirty state lives in mDirtyFlags: -1 at
 * construction, 1 after invalidateAll, 0 once executeBindings runs, each change made under the
 * instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.win.ViewIds;

public class GroupedCardBindingImpl extends GroupedCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indices into the bindings array: contentGroup at 1 becomes group,
    // groupImage at 9 imageView2, and groupPriceText at 5 priceView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contentGroup, 1);
    sViewsWithIds.put(ViewIds.image1, 2);
    sViewsWithIds.put(ViewIds.descriptionText, 3);
    sViewsWithIds.put(ViewIds.headlineText, 4);
    sViewsWithIds.put(ViewIds.groupPriceText, 5);
    sViewsWithIds.put(ViewIds.cardSubtitleText, 6);
    sViewsWithIds.put(ViewIds.groupButton, 7);
    sViewsWithIds.put(ViewIds.groupCard, 8);
    sViewsWithIds.put(ViewIds.groupImage, 9);
  }

  private long mDirtyFlags = -1L;

  // views
  private final ScrollView scrollView;

  public GroupedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GroupedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[7]
        , (CardView) bindings[8]
        , (Group) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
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
    // Asks the base class to schedule executeBindings; the flags are set first so
    // hasPendingBindings already reports the pending work.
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
