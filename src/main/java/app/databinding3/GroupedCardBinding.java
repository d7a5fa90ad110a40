/*
 * Holds public final references to a button, a CardView, a ConstraintLayout Group, two images and
 * four text views from one layout. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores each view argument unchanged, so a subclass controls
 * which mapped view each field gets through its argument order.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedCardBinding extends ViewDataBinding {

  //bindings
  public final
  AppCompatButton actionButton
                      ;
  public final CardView cardView;
  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references,
   * not a container.
   */
  public final Group group;
  public final ImageView imageView1,
      imageView2;
  public final TextView
      titleView, subtitleView, priceView, dateView;

  protected GroupedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton actionButton, CardView cardView, Group group,
                               ImageView imageView1, ImageView imageView2, TextView titleView,
                               TextView subtitleView, TextView priceView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.group = group;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
  }
}
