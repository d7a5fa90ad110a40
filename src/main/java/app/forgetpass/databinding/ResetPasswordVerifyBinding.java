/*
 * Keeps a password-reset verification form in step with a ResetPasswordVerifyViewModel; the form
 * has code, new-password and confirm-password inputs, their layouts and a submit button. Five
 * LiveData values from the view model are observed in slots 0 to 4, and a change in slot n sets
 * dirty bit 1<<n; the setters set 0x20, 0x40 and 0x80, and invalidateAll sets 0x100.
 * executeBindings takes and clears these bits under the lock, reloads only the LiveData whose own
 * bit, the view-model bit or the full bit is set, then writes the values into the views. Focus
 * changes on the three inputs come back through onTextAction with ids 1 to 3 and are forwarded to
 * the view model.
 */
package app.forgetpass.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel;

import listeners.OnTextInputFocusChangeListener;

/**
 * PhoneInputHandler makes this binding the target of the three TextChangeListener callbacks it
 * creates, each carrying the id that onTextAction switches on.
 */
public class ResetPasswordVerifyBinding extends VerifyBindingBase implements app.listeners.TextChangeListener.PhoneInputHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps ids of views that have no binding expression to fixed slots 8 to 11 of the mapBindings
     * array, so the base class can receive the four TextViews by slot.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(app.ids.AuthIds.INFO_TEXT, 8);
        VIEW_IDS.put(app.ids.AuthIds.VERIFY_HINT_TEXT, 9);
        VIEW_IDS.put(app.ids.AuthIds.VERIFY_MESSAGE_TEXT, 10);
        VIEW_IDS.put(app.ids.AuthIds.VERIFY_TITLE_TEXT, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is built once in the constructor and installed only when the full-invalidate
     * bit 0x100 is set; its number is the id later seen in onTextAction.
     */
    private final OnTextInputFocusChangeListener callback3;
    private final OnTextInputFocusChangeListener callback2;
    private final OnTextInputFocusChangeListener callback1;

    /**
     * Bit layout: 0x1 password error, 0x2 code error, 0x4 confirm error, 0x8 form validity, 0x10
     * code enabled, 0x20 code layout, 0x40 password layout, 0x80 view model, 0x100 everything. It
     * holds -1 until the constructor's invalidateAll sets it to 0x100.
     */
    private long dirtyFlags = -1L;
    public ResetPasswordVerifyBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root) {
        // Twelve slots: 0 is the root ConstraintLayout, 1 to 7 are the bound layouts, inputs and
        // button, and 8 to 11 come from VIEW_IDS.
        this(bindingCmp, root, ViewDataBinding.mapBindings(bindingCmp, root, 12, INCLUDES, VIEW_IDS));
    }

    private ResetPasswordVerifyBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 reserves the LiveData slots 0 to 4 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingCmp, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                );

        // Clears the tags mapBindings used to find each bound view.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.confirmInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeInputLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Listeners are created after the base constructor has set the view fields and before
        // invalidateAll, so the first executeBindings finds them. Id 3 serves the code input, 2
        // the confirm input and 1 the new-password input, matching the pairs installed in
        // executeBindings.
        this.callback3 = new app.listeners.TextChangeListener(this, 3);
        this.callback2 = new app.listeners.TextChangeListener(this, 2);
        this.callback1 = new app.listeners.TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 and 0x40, which update no view, until
        // executeBindings clears the flags.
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
            // Replaces the flags rather than ORing them, leaving only 0x100 set; every mask in
            // executeBindings includes this bit, so all values reload and the listeners are
            // installed again.
            dirtyFlags = 256;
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
            case 2 :
                return onChangeField2((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeField3((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeField4((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.lifecycle.LiveData object, int fieldId) {
        // Only a whole-value change (BindingVars.ALL) of the password-error LiveData is handled;
        // it marks 0x1 and returns true so a rebind follows.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.lifecycle.LiveData object, int fieldId) {
        // The same rule for the code-error LiveData in slot 1, bit 0x2.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.lifecycle.LiveData object, int fieldId) {
        // Slot 2, confirm-password error, bit 0x4.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.lifecycle.LiveData object, int fieldId) {
        // Slot 3, form validity, bit 0x8.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.lifecycle.LiveData object, int fieldId) {
        // Slot 4, code-enabled state, bit 0x10.
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCodeLayout(@Nullable TextInputLayout CodeLayout) {
        // This stores into codeLayout, which onTextAction reads for callback id 3. Bit 0x20
        // is in none of the masks in executeBindings, so the new layout is used only at the next
        // focus event.
        this.codeLayout = CodeLayout;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Observers of the binding's CODE_LAYOUT property are told about the change before the
        // rebind is requested.
        notifyPropertyChanged(app.ids.BindingVars.CODE_LAYOUT);
        super.requestRebind();
    }
    @Override
    public void setPasswordLayout(@Nullable TextInputLayout PasswordLayout) {
        // This stores into newPasswordLayout, which is read for callback id 2. Like 0x20, bit 0x40
        // triggers no view update.
        this.newPasswordLayout = PasswordLayout;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.ids.BindingVars.PASSWORD_LAYOUT);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResetPasswordVerifyViewModel ViewModel) {
        // Bit 0x80 is in every LiveData block's mask in executeBindings, so all five LiveData are
        // fetched again from the new model and re-registered in their slots. Listeners are not
        // reinstalled; they read this.viewModel when an event arrives.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.ids.BindingVars.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void onTextAction(int viewId, boolean isFocused, @NonNull String type) {
        // viewId is the id given to each TextChangeListener in the constructor; any id other than
        // 1 to 3 does nothing.
        switch(viewId)
        {
            case 1: 
                {

                    // Copies the field once so the null check and the call use the same reference;
                    // with no view model the event is dropped.
                    ResetPasswordVerifyViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onPasswordFocusChanged(isFocused, type);
                    }
                    break;
                }
            case 2: 
                {

                    // The layout is read at event time, so a later setPasswordLayout applies without a
                    // rebind. The live Editable is passed on, not a copy.
                    TextInputLayout layout = this.newPasswordLayout;
                    ResetPasswordVerifyViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    EditText editInputText1 = null;
                    boolean editInputTextAndroidTextEditableNull = false;
                    boolean viewModelJavaLangObjectNullLayoutJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    viewModelJavaLangObjectNullLayoutJavaLangObjectNull = viewModelJavaLangObjectNull && (layout) != (null);
                    // The event reaches the view model only when the view model, the layout and
                    // its inner EditText are all present; otherwise it is dropped without notice.
                    if (viewModelJavaLangObjectNullLayoutJavaLangObjectNull) {



                                editInputText1 = layout.getEditText();
                                editInputTextAndroidTextEditableNull = (editInputText1) != (null);
                                if (editInputTextAndroidTextEditableNull) {

                                    viewModel.onConfirmPasswordFocusChanged(isFocused, type, editInputText1.getText());
                                }
                    }
                    break;
                }
            case 3: 
                {

                    // Unlike case 2, this reads codeLayout, also requires a non-null Editable, and
                    // passes a String snapshot of it rather than the Editable.
                    TextInputLayout layout = this.codeLayout;
                    ResetPasswordVerifyViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    EditText editInputText1 = null;
                    boolean editInputTextAndroidTextEditableNull = false;
                    boolean fieldAndroidTextEditableNull = false;
                    boolean viewModelJavaLangObjectNullLayoutJavaLangObjectNull = false;
                    Editable editInputText2 = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    viewModelJavaLangObjectNullLayoutJavaLangObjectNull = viewModelJavaLangObjectNull && (layout) != (null);
                    if (viewModelJavaLangObjectNullLayoutJavaLangObjectNull) {



                                editInputText1 = layout.getEditText();
                                editInputTextAndroidTextEditableNull = (editInputText1) != (null);
                                if (editInputTextAndroidTextEditableNull) {

                                    editInputText2 = editInputText1.getText();
                                    fieldAndroidTextEditableNull = (editInputText2) != (null);
                                    if (fieldAndroidTextEditableNull) {

                                        viewModel.onCodeFocusChanged(isFocused, type, editInputText2.toString());
                            }
                                }
                    }
                    break;
                }
        }
    }
    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them in one locked step, so a change that arrives
        // during this pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean javaLangBooleanSafeUnbox = false;
        java.lang.Boolean javaLangBooleanValue = null;
        java.lang.Integer viewModelPasswordErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCodeError = null;
        java.lang.Integer viewModelCodeErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTempPwFormIsValid = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmPasswordError = null;
        java.lang.Integer viewModelConfirmPasswordErrorValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelTempPwFormIsValidValue = false;
        java.lang.Boolean viewModelTempPwFormIsValidValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCodeEnabled = null;

        // Read once; every LiveData below comes from this same reference.
        ResetPasswordVerifyViewModel viewModel = this.viewModel;
        // 0x19f is bits 0x1 to 0x10 plus 0x80 and 0x100. It leaves out 0x20 and 0x40, so a pass
        // where only a layout variable changed reloads nothing.
        if ((dirtyFlags & 0x19fL) != 0) {
            // Each block runs when its own bit, 0x80 or 0x100 is set. Example: a code-error change
            // sets 0x2, so only the 0x182 block reloads and only codeInputLayout's error is
            // written again.
            if ((dirtyFlags & 0x181L) != 0) {
                    viewModelPasswordError = null;

                    if ((viewModel) != (null)) {
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    // Called even when the LiveData is null, so with no view model this slot holds
                    // no observer.
                    updateLiveDataRegistration(0, viewModelPasswordError);


                    if ((viewModelPasswordError) != (null)) {
                        viewModelPasswordErrorValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    viewModelCodeError = null;

                    if ((viewModel) != (null)) {
                        viewModelCodeError = viewModel.getCodeError();
                    }
                    updateLiveDataRegistration(1, viewModelCodeError);


                    if ((viewModelCodeError) != (null)) {
                        viewModelCodeErrorValue = viewModelCodeError.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    viewModelConfirmPasswordError = null;

                    if ((viewModel) != (null)) {
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmPasswordError);


                    if ((viewModelConfirmPasswordError) != (null)) {
                        viewModelConfirmPasswordErrorValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    viewModelTempPwFormIsValid = null;

                    if ((viewModel) != (null)) {
                        viewModelTempPwFormIsValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelTempPwFormIsValid);


                    if ((viewModelTempPwFormIsValid) != (null)) {
                        viewModelTempPwFormIsValidValue = viewModelTempPwFormIsValid.getValue();
                    }
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value leaves the submit button disabled.
                        androidDatabindingViewDataBindingSafeUnboxViewModelTempPwFormIsValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTempPwFormIsValidValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    viewModelCodeEnabled = null;

                    if ((viewModel) != (null)) {
                        viewModelCodeEnabled = viewModel.getCodeEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelCodeEnabled);


                    if ((viewModelCodeEnabled) != (null)) {
                        javaLangBooleanValue = viewModelCodeEnabled.getValue();
                    }
                        // The same null-to-false rule decides whether the code input layout is
                        // enabled.
                        javaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanValue);
            }
        }
        // View writes come after all reads and use the same mask as the read that produced their
        // value, so a view is touched only when its value may have changed.
        if ((dirtyFlags & 0x188L) != 0) {
            this.submitButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelTempPwFormIsValidValue);
        }
        // Only a full invalidate installs the three focus listeners; since they look up the view
        // model at event time, a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setFocusChangeListener(this.codeInput, this.callback3);
            app.bindingadapters.ViewAdaptersKt.setFocusChangeListener(this.confirmInput, this.callback2);
            app.bindingadapters.ViewAdaptersKt.setFocusChangeListener(this.passwordInput, this.callback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // codeInputLayout receives both the enabled state (0x10) and the code error (0x2); the
            // two writes are independent, and either can run alone.
            app.bindingadapters.ViewAdaptersKt.setFieldEnabled(this.codeInputLayout, javaLangBooleanSafeUnbox);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setErrorRes(this.codeInputLayout, viewModelCodeErrorValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setErrorRes(this.confirmLayout, viewModelConfirmPasswordErrorValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setErrorRes(this.passwordLayout, viewModelPasswordErrorValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the typed setters and returns true only for the three ids
        // handled here; a value of the wrong type fails the cast with a ClassCastException.
        if (app.ids.BindingVars.CODE_LAYOUT == variableId) {
            setCodeLayout((TextInputLayout) variable);
        } else if (app.ids.BindingVars.PASSWORD_LAYOUT == variableId) {
            setPasswordLayout((TextInputLayout) variable);
        } else if (app.ids.BindingVars.VIEW_MODEL == variableId) {
            setViewModel((ResetPasswordVerifyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
