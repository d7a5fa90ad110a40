/*
 * Holds the submit button, mobile number field and two text views of the reset-password screen,
 * together with the ResetPasswordViewModel they show. ResetPasswordBindingImpl supplies the views
 * and implements setViewModel.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel;
import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final MobileNumberField phoneField;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Assigned only by setViewModel in the subclass; it is null until a model is set.
     */
    protected ResetPasswordViewModel viewModel;

    /**
     * The int submitButton is passed to ViewDataBinding as the observable slot count. The button
     * itself arrives as submitButton1.
     */
    protected ResetPasswordBindingBase(Object localFieldId, View root, int submitButton, AppCompatButton submitButton1, MobileNumberField phoneField, TextView titleText, TextView subtitleText) {
        super(localFieldId, root, submitButton);
        this.submitButton = submitButton1;
        this.phoneField = phoneField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ResetPasswordViewModel resetPasswordViewModel);

}
