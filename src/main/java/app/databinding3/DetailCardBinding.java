/*
 * Holds public final references to one MaterialCardView, two images and eight text views of a
 * detail layout. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores every view argument unchanged in the same-named field.
 * Subclasses choose which mapped view goes into which parameter, so the parameter order here is
 * the contract they must follow.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DetailCardBinding extends ViewDataBinding {

  //bindings
  public final MaterialCardView cardView;
  public final ImageView
      imageView1,
      imageView2;
  public final TextView
      titleView, subtitleView, priceView, ratingView, dateView, statusView, descriptionView,
      footerView;

  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialCardView cardView, ImageView imageView1,
                              ImageView imageView2, TextView titleView,
                              TextView
                                  subtitleView, TextView priceView, TextView ratingView,
                              TextView
                                  dateView, TextView statusView, TextView descriptionView,
                              TextView
                                  footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
  }
}
