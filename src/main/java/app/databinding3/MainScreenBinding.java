/*
 * Holds public final references to the views of a main screen layout: one button, a
 * ConstraintLayout, two MaterialCardViews, six images and seven text views. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then copies each of its
 * seventeen view arguments into the same-named field without checks. Subclasses pick which mapped
 * view fills each parameter, and callers then reach the views directly as fields without lookups
 * by id.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MainScreenBinding extends ViewDataBinding {

  //bindings
  public final AppCompatButton actionButton;
  public final ConstraintLayout rootLayout;
  public final MaterialCardView
      primaryCard,
      secondaryCard;
  public final ImageView
      mainImage,
      secondaryImage, thumbImage,
      iconImage,
      badgeImage,
      avatarImage;
  /**
   * Text fields take the last seven constructor arguments in this order; a subclass that reorders
   * its arguments swaps which TextView each field refers to without any error, since all share the
   * type.
   */
  public final TextView
      titleView,
      subtitleView,
      priceView,
      ratingView,
      dateView,
      statusView,
      descriptionView;

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton actionButton, ConstraintLayout rootLayout,
                              MaterialCardView primaryCard, MaterialCardView secondaryCard,
                              ImageView mainImage, ImageView secondaryImage, ImageView thumbImage,
                              ImageView iconImage, ImageView badgeImage, ImageView avatarImage,
                              TextView titleView, TextView subtitleView, TextView priceView,
                              TextView
                                  ratingView, TextView dateView, TextView statusView,
                              TextView
                                  descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.mainImage = mainImage;
    this.secondaryImage = secondaryImage;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
  }
}
