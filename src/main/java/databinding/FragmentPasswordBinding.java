/*
 * Exposes the password and confirmation inputs, their layouts and the submit button as final
 * fields. It also holds three variables: the view model and two TextInputLayout references set
 * through abstract setters.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the first sign-in password screen (fragment_first_time_login_password): the new
 * password (passwordLayout) and its confirmation (phoneLayout), and the submit button. The two
 * layout variables tell each field's check where the other field's text is.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {

    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText confirmInput;
    public final AppCompatButton submitButton;
    protected CreateAccountViewModel viewModel;
    /**
     * Distinct from the final passwordLayout view field: this variable holds whatever
     * setPasswordLayout received and is null until assigned.
     */
    protected TextInputLayout passwordLayoutVar;
    /**
     * Likewise set by setPhoneLayout, and separate from the phoneLayout view field.
     */
    protected TextInputLayout phoneLayoutVar;

    protected FragmentPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextInputLayout passwordLayout, TextInputEditText passwordInput,
                                      TextInputLayout phoneLayout, TextInputEditText confirmInput,
                                      AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.confirmInput = confirmInput;
        this.submitButton = submitButton;
    }

    /**
     * All three setters are abstract, so storing the value and refreshing bound expressions happen
     * in the subclass.
     */
    public abstract void setViewModel(CreateAccountViewModel viewModel);

    public abstract void setPasswordLayout(TextInputLayout passwordLayout);

    public abstract void setPhoneLayout(TextInputLayout phoneLayout);

    /**
     * Returns null when setViewModel has not stored a model yet.
     */
    public CreateAccountViewModel getViewModel() {
        return viewModel;
    }
}
