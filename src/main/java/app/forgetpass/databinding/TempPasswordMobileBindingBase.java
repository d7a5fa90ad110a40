/*
 * Declares the view fields and the view-model field for the mobile-number layout. The subclass
 * passes the mapped views to the constructor and implements setViewModel to fill the protected
 * viewModel field.
 */
package app.forgetpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TempPasswordMobileBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final com.dalvirel.coreui.components.countrypicker.MobileNumberField mobileNumberField;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Set only through the subclass's setViewModel; this class offers no getter for it.
     */
    protected com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel;

    protected TempPasswordMobileBindingBase(Object _bindingCmp, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.dalvirel.coreui.components.countrypicker.MobileNumberField mobileNumberField
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        // TempPasswordMobileBinding passes 2 here, one observer slot for each LiveData it reads.
        super(_bindingCmp, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.mobileNumberField = mobileNumberField;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel);

}
