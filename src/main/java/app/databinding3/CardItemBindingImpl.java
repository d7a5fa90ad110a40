/*
 * Builds a CardItemBinding whose root view is itself the MaterialCardView, so no separate
 * container field is kept. mapBindings fills a three-slot array: slot 0 holds the root, slots 1
 * and 2 the icon and title found by id. The private constructor casts them into the superclass
 * fields, attaches this binding to the root and calls invalidateAll, which sets mDirtyFlags and
 * requests a rebind; executeBindings later only resets the flags under the same lock
 * hasPendingBindings uses.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.win.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardItemBindingImpl extends CardItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.itemIcon, 1);
    sViewsWithIds.put(ViewIds.itemTitle, 2);
  }

  private long mDirtyFlags = -1L;

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    // Clears the root's plain view tag, which mapBindings read while mapping; cardView is used
    // here because it holds slot 0, the root.
    this.cardView.setTag(null);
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
