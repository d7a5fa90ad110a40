/*
 * Holds the views of the sign-in form and the LoginViewModel they display. LoginBindingImpl finds
 * the views, passes them to the constructor and implements setViewModel. setLogin and getLogin are
 * another route to the same viewModel field, so callers using either name reach one shared value.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.authentication.ui.login.LoginViewModel;
import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatButton loginButton;
    public final TextInputEditText passwordInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout phoneLayout;
    public final MobileNumberField mobileNumberField;
    public final TextView countryLabel;
    public final TextView helperText;
    public final TextView linkText;
    public final TextView errorText;
    public final TextView registerText;
    /**
     * Written only through setViewModel in the subclass; it is null until a model is set.
     */
    protected LoginViewModel viewModel;

    /**
     * The int passwordFocus goes to ViewDataBinding as its third argument, which is the number of
     * observable slots. The views are then stored in the order given.
     */
    protected LoginBindingBase(Object localFieldId, View root, int passwordFocus, AppCompatButton loginButton, TextInputEditText passwordInput, TextView titleText, TextView subtitleText, TextInputLayout phoneLayout, MobileNumberField mobileNumberField, TextView countryLabel, TextView helperText, TextView linkText, TextView errorText, TextView registerText) {
        super(localFieldId, root, passwordFocus);
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneLayout = phoneLayout;
        this.mobileNumberField = mobileNumberField;
        this.countryLabel = countryLabel;
        this.helperText = helperText;
        this.linkText = linkText;
        this.errorText = errorText;
        this.registerText = registerText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views pick up
     * the new model's values.
     */
    public abstract void setViewModel(LoginViewModel loginViewModel);

    /**
     * The sign-in screen's name for the view model variable.
     */
    public LoginViewModel getLogin() {
        return viewModel;
    }

    /**
     * Delegates to the abstract setter so both names share one code path and one dirty bit.
     */
    public void setLogin(LoginViewModel login) {
        setViewModel(login);
    }

}
