/*
 * Binds a layout made of a MaterialCardView root holding two images and a text view to the fields
 * of CardImagesBinding. The public constructor resolves the views into a four-slot array, and the
 * private one casts them into the superclass, then marks everything dirty and requests a rebind.
 * The layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardItemBinding extends CardImagesBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 is kept for the root card; the three child views get slots 1 to 3, matching the casts
    // in the private constructor.
    viewIdMap.put(ViewIds.cardFirstImage, 1);
    viewIdMap.put(ViewIds.cardSecondImage, 2);
    viewIdMap.put(ViewIds.cardText, 3);
  }
  private long dirtyFlags;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // dirtyFlags starts at all ones, then invalidateAll narrows it to 1; hasPendingBindings stays
    // true until executeBindings resets it to 0.
    this.dirtyFlags = -1L;
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
