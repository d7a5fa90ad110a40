/*
 * Holds final references to one AppCompatButton, one ImageView and two TextViews of a layout, each
 * set once by the constructor; ScrollButtonBinding passes them in from its mapped view array.
 */
package app.ui.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView buttonImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton,
            ImageView buttonImage,
            TextView titleText,
            TextView subtitleText) {
        // Only the first three arguments go to ViewDataBinding; the four views follow in the order
        // button, image, title, subtitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.buttonImage = buttonImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
