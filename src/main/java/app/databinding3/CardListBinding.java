/*
 * Holds public final references to a button, two cards of different types, three images and four
 * text views from one layout. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each argument in the field of the same name without
 * checks, so the caller's argument order fixes which view lands where.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

  //bindings
  public final
  AppCompatButton actionButton
                      ;
  public final MaterialCardView primaryCard;
  public final CardView secondaryCard;
  public final ImageView imageView1, imageView2, imageView3;
  /**
   * CardListBindingImpl fills these four from slots 3, 7, 6 and 2 in this order.
   */
  public final TextView titleView, subtitleView, priceView, dateView;

  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatButton actionButton, MaterialCardView primaryCard,
                            CardView secondaryCard, ImageView imageView1, ImageView imageView2,
                            ImageView imageView3, TextView titleView, TextView subtitleView,
                            TextView priceView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
  }

}
