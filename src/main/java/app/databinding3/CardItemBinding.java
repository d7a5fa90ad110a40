/*
 * Exposes the card, icon and title views of the cardItem layout and offers static factories that
 * inflate that layout into a binding. inflate forwards to inflateWithComponent with a null
 * component, which calls ViewDataBinding.inflateInternal with LayoutIds.cardItem and casts the
 * result to CardItemBinding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.win.LayoutIds;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

  //bindings
  public final MaterialCardView cardView;
  public final ImageView iconView;
  public final TextView
      titleView;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialCardView cardView, ImageView iconView, TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater,
                                        ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  /**
   * The cast throws ClassCastException if the binding created for LayoutIds.cardItem is not a
   * CardItemBinding; attachToRoot decides whether the inflated card is added to root.
   */
  public static CardItemBinding inflateWithComponent(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot,
                                          Object component) {
    return (CardItemBinding) inflateInternal(inflater, LayoutIds.cardItem, root,
        attachToRoot, component);
  }

}
