/*
 * Holds final references to the button, card, group, image and two text views of one inflated
 * layout so callers reach them as fields. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and stores each view exactly as passed; subclasses decide
 * which mapped view fills each slot.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {

  //bindings
  public final
  AppCompatButton actionButton
                      ;
  public final CardView cardView;
  public final Group  group;
  public final ImageView imageView;
  public final TextView titleView, subtitleView;

  protected ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton actionButton, CardView cardView, Group group,
                               ImageView imageView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.group = group;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
