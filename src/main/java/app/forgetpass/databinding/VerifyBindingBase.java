/*
 * Holds the views of the reset-password confirmation screen as public final fields: the code,
 * new-password and confirm inputs with their layouts, the submit button and four text views. It
 * also declares the variables a subclass must bind through the abstract setters: a
 * ResetPasswordVerifyViewModel and two TextInputLayout references. The constructor forwards its
 * first three arguments to ViewDataBinding and stores each view in the order given.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel;

public abstract class VerifyBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputEditText codeInput;
    public final TextInputEditText confirmInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout codeInputLayout;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout passwordLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView resendText;
    /**
     * These three are the layout's variables. They start null and are not assigned here, so they
     * stay null until a subclass setter stores them.
     */
    protected ResetPasswordVerifyViewModel viewModel;
    protected TextInputLayout codeLayout;
    protected TextInputLayout newPasswordLayout;

    /**
     * The int codeLayout goes to ViewDataBinding as the observable slot count; it is not the
     * codeLayout field.
     */
    protected VerifyBindingBase(Object localFieldId, View root, int codeLayout, AppCompatButton submitButton, TextInputEditText codeInput, TextInputEditText confirmInput, TextInputEditText passwordInput, TextInputLayout codeInputLayout, TextInputLayout confirmLayout, TextInputLayout passwordLayout, TextView titleText, TextView subtitleText, TextView errorText, TextView resendText) {
        super(localFieldId, root, codeLayout);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.confirmInput = confirmInput;
        this.passwordInput = passwordInput;
        this.codeInputLayout = codeInputLayout;
        this.confirmLayout = confirmLayout;
        this.passwordLayout = passwordLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.resendText = resendText;
    }

    /**
     * Each setter is left to the subclass so it can store the value and mark its own dirty bit
     * before a rebind.
     */
    public abstract void setViewModel(ResetPasswordVerifyViewModel resetPasswordVerifyViewModel);

    public abstract void setCodeLayout(TextInputLayout textInputLayout);

    /**
     * Its implementation decides which field receives the layout, so a maintainer must check the
     * subclass before relying on passwordLayout or newPasswordLayout.
     */
    public abstract void setPasswordLayout(TextInputLayout textInputLayout);

}
