/*
 * Data binding for the first-time-login password screen. It observes three LiveData of the view
 * model (password error, confirmation error, form valid) in slots 0 to 2 and maps each change to a
 * dirty bit through onFieldChange; executeBindings then redraws only the views whose bits are set.
 * Two TextChangeListeners route focus changes of the two fields to onTextAction. onTextAction
 * validates each field using the other field's text, read through the layouts stored by
 * setPasswordLayout and setPhoneLayout.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewAdaptersKt;
import app.listeners.TextChangeListener;

import com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentPasswordBinding;

import listeners.OnTextInputFocusChangeListener;

/**
 * Binds fragment_first_time_login_password: the password and confirmation errors, the submit
 * button enabled while the form is valid, and the checks when a field loses focus. Tagged views:
 * binding_1 the password layout, binding_2 its edit text, binding_3 the confirmation layout,
 * binding_4 its edit text, binding_5 the button.
 */
public class FirstTimeLoginPasswordBinding extends FragmentPasswordBinding implements TextChangeListener.PhoneInputHandler {

    /**
     * Source ids that onTextAction uses to tell the two fields apart.
     */
    private static final int PASSWORD_SOURCE = 1;
    private static final int CONFIRM_SOURCE = 2;

    private final OnTextInputFocusChangeListener passwordFocusListener;
    private final OnTextInputFocusChangeListener confirmFocusListener;
    /** 0x1 password error, 0x2 confirmation error, 0x4 form valid, 0x8 view model, 0x10 full rebind. */
    private long dirtyFlags = -1L;

    public FirstTimeLoginPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five tagged views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FirstTimeLoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three LiveData observer slots.
        super(bindingComponent, root, 3, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (AppCompatButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        passwordLayout.setTag(null);
        passwordInput.setTag(null);
        phoneLayout.setTag(null);
        confirmInput.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        passwordFocusListener = new TextChangeListener(this, PASSWORD_SOURCE);
        confirmFocusListener = new TextChangeListener(this, CONFIRM_SOURCE);
        invalidateAll();
    }

    @Override
    public void setViewModel(CreateAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.ids.BindingVars.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setPasswordLayout(TextInputLayout passwordLayout) {
        // Only stored for onTextAction to read; no flag or rebind is set, because no view binds to
        // it.
        this.passwordLayoutVar = passwordLayout;
        notifyPropertyChanged(app.ids.BindingVars.PASSWORD_LAYOUT);
    }

    @Override
    public void setPhoneLayout(TextInputLayout phoneLayout) {
        // Stored under CODE_LAYOUT; when the password field reports, onTextAction passes this
        // layout's text to validatePassword as the second text.
        this.phoneLayoutVar = phoneLayout;
        notifyPropertyChanged(app.ids.BindingVars.CODE_LAYOUT);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.ids.BindingVars.VIEW_MODEL == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        } else if (app.ids.BindingVars.PASSWORD_LAYOUT == variableId) {
            setPasswordLayout((TextInputLayout) variable);
        } else if (app.ids.BindingVars.CODE_LAYOUT == variableId) {
            setPhoneLayout((TextInputLayout) variable);
        } else {
            return false;
        }
        return true;
    }

    private static String textOf(TextInputLayout layout) {
        EditText editText = layout != null ? layout.getEditText() : null;
        // A null layout, a layout without an EditText, or null text all give an empty string.
        return editText != null && editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * Leaving the password checks it against the confirmation; leaving the confirmation checks
     * that the two match.
     */
    @Override
    public void onTextAction(int sourceId, boolean hasFocus, String text) {
        CreateAccountViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        String value = text != null ? text : "";
        if (sourceId == PASSWORD_SOURCE) {
            // Example: the password field reports "abc1" while the phoneLayoutVar field holds
            // "abc2", which gives validatePassword(hasFocus, "abc1", "abc2").
            viewModel.validatePassword(hasFocus, value, textOf(phoneLayoutVar));
        } else {
            // Every id other than PASSWORD_SOURCE is treated as the confirmation field, and the
            // password text is read from passwordLayoutVar.
            viewModel.checkPasswordMatch(hasFocus, textOf(passwordLayoutVar), value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 are taken, and only for whole-object changes.
        if (fieldId != app.ids.BindingVars.ALL || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1<<n: 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4, matching the
            // registration order in executeBindings.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so changes made during the pass schedule a
        // new one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CreateAccountViewModel viewModel = this.viewModel;
        LiveData<Integer> passwordError = viewModel != null ? viewModel.getPasswordError() : null;
        LiveData<Integer> confirmError = viewModel != null ? viewModel.getConfirmPasswordError() : null;
        LiveData<Boolean> formValid = viewModel != null ? viewModel.getFormValid() : null;
        updateLiveDataRegistration(0, passwordError);
        updateLiveDataRegistration(1, confirmError);
        updateLiveDataRegistration(2, formValid);
        // 0x19 covers password error, view model or full rebind, so a confirmation-error change
        // (0x2) alone leaves this view untouched.
        if ((flags & 0x19L) != 0) {
            ViewAdaptersKt.setErrorRes(passwordLayout, passwordError != null ? passwordError.getValue() : null);
        }
        if ((flags & 0x1aL) != 0) {
            // 0x1a covers confirmation error, view model or full rebind; the confirmation error is
            // shown on phoneLayout.
            ViewAdaptersKt.setErrorRes(phoneLayout, confirmError != null ? confirmError.getValue() : null);
        }
        if ((flags & 0x1cL) != 0) {
            // 0x1c covers form valid, view model or full rebind; a null value unboxes to false.
            submitButton.setEnabled(ViewDataBinding.safeUnbox(formValid != null ? formValid.getValue() : null));
        }
        // The listeners are set only on a full rebind, since both fields are final.
        if ((flags & 0x10L) != 0) {
            ViewAdaptersKt.setFocusChangeListener(passwordInput, passwordFocusListener);
            ViewAdaptersKt.setFocusChangeListener(confirmInput, confirmFocusListener);
        }
    }
}
