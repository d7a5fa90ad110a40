/*
 * Creates a MainScreenBinding for an inflated view tree whose root is a ScrollView. mapBindings
 * walks the tree and fills eighteen slots, slot 0 with the root and slots 1 to 17 with the views
 * whose ids are listed in sViewsWithIds. The private constructor casts those slots into the
 * superclass fields, keeps the root as scrollView, clears its tag, attaches this binding and calls
 * invalidateAll. mDirtyFlags is shared by hasPendingBindings, invalidateAll and executeBindings,
 * and each reads or writes it only inside synchronized (this).
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.win.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class MainScreenBindingImpl extends MainScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are array indices used by the casts below: primaryCard at 12 and secondaryCard at 8
    // fill the two card fields, and descriptionText at 2 fills descriptionView; the highest index,
    // 17, sets the array length of 18.
    sViewsWithIds.put(ViewIds.rootLayout, 1);
    sViewsWithIds.put(ViewIds.descriptionText, 2);
    sViewsWithIds.put(ViewIds.statusText, 3);
    sViewsWithIds.put(ViewIds.iconImage, 4);
    sViewsWithIds.put(ViewIds.dateText, 5);
    sViewsWithIds.put(ViewIds.mainImage, 6);
    sViewsWithIds.put(ViewIds.subtitleText, 7);
    sViewsWithIds.put(ViewIds.secondaryCard, 8);
    sViewsWithIds.put(ViewIds.avatarImage, 9);
    sViewsWithIds.put(ViewIds.ratingText, 10);
    sViewsWithIds.put(ViewIds.thumbImage, 11);
    sViewsWithIds.put(ViewIds.primaryCard, 12);
    sViewsWithIds.put(ViewIds.badgeImage, 13);
    sViewsWithIds.put(ViewIds.titleText, 14);
    sViewsWithIds.put(ViewIds.secondaryImage, 15);
    sViewsWithIds.put(ViewIds.headlineText, 16);
    sViewsWithIds.put(ViewIds.actionButton, 17);
  }

  /**
   * All bits set at construction, so hasPendingBindings is true before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  // views
  private final ScrollView scrollView;

  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[17]
        , (ConstraintLayout) bindings[1]
        , (MaterialCardView) bindings[12]
        , (MaterialCardView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[15]
        , (ImageView) bindings[11]
        , (ImageView) bindings[4]
        , (ImageView) bindings[13]
        , (ImageView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Attaches this binding to the root after its tag is cleared; invalidateAll then marks it
    // dirty so the first rebind runs.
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
