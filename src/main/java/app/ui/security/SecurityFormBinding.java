/*
 * Declares the views and layout variables of the security form. Thirteen views are final public
 * fields fixed by the constructor. The view model and two TextInputLayout references are protected
 * and nullable, and they are set through the three abstract setters, which SecurityFormBindingImpl
 * implements to store the value and request a rebind.
 */
package app.ui.security;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.coreui.fields.AppTextField;
import com.dalvirel.security.SecurityViewModel;

public abstract class SecurityFormBinding extends ViewDataBinding {
    /**
     * The implementation reads this when binding and again on each focus change; it stays null
     * until a view model is set.
     */
    @Nullable
    protected SecurityViewModel securityViewModel;
    /**
     * These two layouts are separate from the final newPasswordLayout and confirmPasswordLayout
     * fields. They arrive as layout variables, and the implementation reads them only when an
     * input gains or loses focus.
     */
    @Nullable
    protected TextInputLayout confirmLayout;
    @Nullable
    protected TextInputLayout passwordLayout;
    /**
     * The views from here on are filled positionally by the constructor. passwordField is an
     * AppTextField, while the other two fields that show error resources are TextInputLayouts.
     */
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;
    @NonNull
    public final AppTextField passwordField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView captionText;

    protected SecurityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton submitButton,
            TextInputEditText passwordInput,
            TextInputEditText confirmPasswordInput,
            TextInputEditText newPasswordInput,
            com.google.android.material.textfield.TextInputLayout newPasswordLayout,
            AppTextField passwordField,
            com.google.android.material.textfield.TextInputLayout confirmPasswordLayout,
            android.widget.TextView headerText,
            android.widget.TextView bodyText,
            android.widget.TextView hintText,
            android.widget.TextView linkText,
            android.widget.TextView footerText,
            android.widget.TextView captionText) {
        // ViewDataBinding gets the component, root and observed-field count; the views are
        // assigned afterwards in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.passwordField = passwordField;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * Each setter replaces one variable; callers may pass null, which the implementation stores as
     * is.
     */
    public abstract void setPasswordLayout(com.google.android.material.textfield.TextInputLayout passwordLayout);
    public abstract void setViewModel(com.dalvirel.security.SecurityViewModel viewModel);
    public abstract void setConfirmLayout(com.google.android.material.textfield.TextInputLayout confirmLayout);
}
