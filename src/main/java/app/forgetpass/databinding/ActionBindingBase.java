/*
 * Exposes two buttons and three text views of one layout as public final fields, so screen code
 * can use them directly. A concrete subclass finds the views in the inflated hierarchy and passes
 * them to the constructor. The constructor forwards its first three arguments unchanged to
 * ViewDataBinding.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;

    protected ActionBindingBase(Object  root, View view, int localFieldId, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleText, TextView messageText, TextView footerText) {
        super(root, view, localFieldId);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

}
