/*
 * Keeps a temporary-password form in step with a TempPasswordViewModel: one password input inside
 * its layout and a submit button, under a ScrollView root. The password-error LiveData is observed
 * in slot 0 (bit 0x1) and form validity in slot 1 (bit 0x2); setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings reloads only the LiveData whose bit, 0x4 or 0x8 is set,
 * then updates the error and the button's enabled state. Focus changes on the password field come
 * back through onTextAction and go to onPasswordFocusChanged.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel;

import listeners.OnTextInputFocusChangeListener;

public class TempPasswordBinding extends TempPasswordBindingBase implements app.listeners.TextChangeListener.PhoneInputHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These views fill slots 4 to 6; the base class takes slot 5 as titleText, 6 as
        // messageText and 4 as footerText.
        VIEW_IDS.put(app.ids.AuthIds.INFO_TEXT, 4);
        VIEW_IDS.put(app.ids.AuthIds.PASSWORD_TITLE_TEXT, 5);
        VIEW_IDS.put(app.ids.AuthIds.PASSWORD_MESSAGE_TEXT, 6);
    }

    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Created once with id 1 and installed on the password field only when bit 0x8 is set.
     */
    private final OnTextInputFocusChangeListener callback;

    private long dirtyFlags = -1L;
    public TempPasswordBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root) {
        // Seven slots: 0 is the ScrollView root, 1 the button, 2 the password layout, 3 the field,
        // and 4 to 6 come from VIEW_IDS.
        this(bindingCmp, root, ViewDataBinding.mapBindings(bindingCmp, root, 7, INCLUDES, VIEW_IDS));
    }

    private TempPasswordBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingCmp, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (TextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );

        this.submitButton.setTag(null);
        this.passwordField.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings finds it.
        this.callback = new app.listeners.TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which every mask in executeBindings includes, so both LiveData reload
            // and the listener is installed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeField1((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.lifecycle.LiveData object, int fieldId) {
        // Handles only whole-value changes of the password-error LiveData in slot 0, marking 0x1.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.lifecycle.LiveData object, int fieldId) {
        // Slot 1, form validity, marks 0x2.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TempPasswordViewModel ViewModel) {
        // 0x4 is in both reload masks, 0xd and 0xe, so the two LiveData are fetched from the new
        // model; the focus listener is not reinstalled.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ids.BindingVars.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * There is one listener, so viewId is not checked; with no view model the event is dropped.
     */
    @Override
    public final void onTextAction(int viewId, boolean isFocused, @NonNull String type) {

                    TempPasswordViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onPasswordFocusChanged(isFocused, type);
                    }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made later schedule a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean javaLangBooleanSafeUnbox = false;
        java.lang.Integer viewModelPasswordErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordFormValid = null;
        java.lang.Boolean viewModelPasswordFormValidValue = null;

        TempPasswordViewModel viewModel = this.viewModel;
        // Example: a form-validity change sets 0x2, and 0xd & 0x2 is 0, so only the 0xe block
        // reloads and only the button's enabled state is written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelPasswordError = null;

                    if ((viewModel) != (null)) {
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(0, viewModelPasswordError);


                    if ((viewModelPasswordError) != (null)) {
                        viewModelPasswordErrorValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelPasswordFormValid = null;

                    if ((viewModel) != (null)) {
                        viewModelPasswordFormValid = viewModel.getPasswordFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordFormValid);


                    if ((viewModelPasswordFormValid) != (null)) {
                        viewModelPasswordFormValidValue = viewModelPasswordFormValid.getValue();
                    }
                        // A null view model, LiveData or value becomes false, leaving the button
                        // disabled.
                        javaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordFormValidValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(javaLangBooleanSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setFocusChangeListener(this.passwordField, this.callback);
        }
        // The error value may be null and is passed to setErrorRes as is.
        if ((dirtyFlags & 0xdL) != 0) {
            app.bindingadapters.ViewAdaptersKt.setErrorRes(this.passwordLayout, viewModelPasswordErrorValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only VIEW_MODEL is accepted; any other id returns false.
        if (app.ids.BindingVars.VIEW_MODEL == variableId) {
            setViewModel((TempPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
