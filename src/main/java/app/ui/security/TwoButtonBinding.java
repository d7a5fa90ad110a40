/*
 * Holds final references to two AppCompatButtons, one ImageView and two TextViews of a layout,
 * each set once by the constructor and read through public fields.
 */
package app.ui.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton,
            ImageView iconImage,
            TextView titleText,
            TextView messageText) {
        // Only the binding component, root and observed-field count go to ViewDataBinding; the
        // views follow in the order positive, negative, icon, title, message.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
