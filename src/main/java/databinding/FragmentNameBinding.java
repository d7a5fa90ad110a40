/*
 * Exposes the name field, its input layout and the continue button as final fields, and keeps a
 * CreateAccountViewModel variable that subclasses set.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the first sign-in name screen (fragment_first_time_login_name) and its view model.
 */
public abstract class FragmentNameBinding extends ViewDataBinding {

    /**
     * The TextInputLayout around nameInput, where the field's hint and error text are shown.
     */
    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameInput;
    public final AppCompatButton continueButton;
    /**
     * Null until setViewModel's implementation stores a model; getViewModel just returns it.
     */
    protected CreateAccountViewModel viewModel;

    protected FragmentNameBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextInputLayout nameInputLayout, TextInputEditText nameInput, AppCompatButton continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameInputLayout = nameInputLayout;
        this.nameInput = nameInput;
        this.continueButton = continueButton;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and when bound expressions
     * refresh.
     */
    public abstract void setViewModel(CreateAccountViewModel viewModel);

    public CreateAccountViewModel getViewModel() {
        return viewModel;
    }
}
