/*
 * Builds a ButtonGroupBinding from an already inflated view tree whose root is a ScrollView. The
 * public constructor has mapBindings collect the root and six id-tagged views into a seven-slot
 * array, and the private constructor casts those slots into the superclass fields. Afterwards the
 * binding attaches itself to the root and marks itself dirty; mDirtyFlags, read and written only
 * under the instance lock, is what hasPendingBindings reports and what executeBindings clears.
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

public class ButtonGroupBindingImpl extends ButtonGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
    // highest slot, 6, gives the array length of 7 used below; the constructor puts slot 2
    // (headlineText) in titleView and slot 1 (descriptionText) in subtitleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.descriptionText, 1);
    sViewsWithIds.put(ViewIds.headlineText, 2);
    sViewsWithIds.put(ViewIds.groupButton, 3);
    sViewsWithIds.put(ViewIds.groupCard, 4);
    sViewsWithIds.put(ViewIds.groupImage, 5);
    sViewsWithIds.put(ViewIds.contentGroup, 6);
  }

  /**
   * Starts with every bit set, so a fresh binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  // views
  private final ScrollView scrollView;

  public ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (CardView) bindings[4]
        , (Group) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
