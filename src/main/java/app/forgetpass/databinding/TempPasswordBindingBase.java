/*
 * Declares the view fields and the view-model field for the temporary-password layout. Subclasses
 * supply the mapped views to the constructor and implement setViewModel, which writes the
 * protected viewModel field that getViewModel returns.
 */
package app.forgetpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TempPasswordBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordField;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Written by the subclass's setViewModel and read by its executeBindings and focus handler;
     * null until a view model is set.
     */
    protected com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel;

    protected TempPasswordBindingBase(Object _bindingCmp, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.google.android.material.textfield.TextInputEditText passwordField
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , android.widget.TextView messageText
        , android.widget.TextView footerText
    ) {
        // _localFieldCount tells ViewDataBinding how many observer slots to reserve;
        // TempPasswordBinding passes 2.
        super(_bindingCmp, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.titleText = titleText;
        this.passwordLayout = passwordLayout;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    /**
     * The implementation in TempPasswordBinding stores the model, marks bit 0x4 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel);

    @Nullable
    public com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel getViewModel() {
        return viewModel;
    }

}
