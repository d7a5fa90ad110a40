/*
 * Keeps a mobile-number form in step with a TempPasswordViewModel, the same type the password form
 * uses; the form is a MobileNumberField plus a submit button. Form validity is observed in slot 0
 * (bit 0x1) and the mobile error in slot 1 (bit 0x2); setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings reloads the LiveData those bits select, then updates the button and the
 * field's error. Number changes reported by the field's listener arrive in onTextAction and go to
 * onMobileNumberChanged.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ClickHandler is what the ViewClickListener created in the constructor calls back into; here its
 * method is onTextAction, which receives the phone code, the number and its validity.
 */
public class TempPasswordMobileBinding extends TempPasswordMobileBindingBase implements app.listeners.ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 3 and 4 hold the two unbound TextViews; the base class takes 4 as titleText and 3
        // as messageText.
        VIEW_IDS.put(app.ids.AuthIds.INFO_TEXT, 3);
        VIEW_IDS.put(app.ids.AuthIds.MOBILE_TITLE_TEXT, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single listener with id 1, installed on the number field when bit 0x8 is set.
     */
    private final listeners.ClickCallback callback;

    private long dirtyFlags = -1L;
    public TempPasswordMobileBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the number field, 2 the button, and 3 and 4 come
        // from VIEW_IDS.
        this(bindingCmp, root, ViewDataBinding.mapBindings(bindingCmp, root, 5, INCLUDES, VIEW_IDS));
    }

    private TempPasswordMobileBinding(@NonNull DataBindingComponent bindingCmp, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingCmp, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.dalvirel.coreui.components.countrypicker.MobileNumberField) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );

        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileNumberField.setTag(null);
        setRootTag(root);
        this.callback = new app.listeners.ViewClickListener(this, 1);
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
            // Sets only 0x8; every mask below contains it, so everything reloads and the listener
            // is installed.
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
    /**
     * Slot 0 here is form validity, whereas in TempPasswordBinding slot 0 is the error; marks 0x1.
     */
    private boolean onChangeField0(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the mobile error; marks 0x2.
     */
    private boolean onChangeField1(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == app.ids.BindingVars.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel ViewModel) {
        // Sets 0x4 so both LiveData are fetched from the new model at the next executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ids.BindingVars.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * viewId is ignored because only one listener exists. The arguments pass straight to the view
     * model, and the event is dropped when no view model is set.
     */
    @Override
    public final void onTextAction(int viewId, boolean isFocused, @NonNull String phoneCode, @NonNull String mobile, boolean isValidNumber) {

                    com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.onMobileNumberChanged(isFocused, phoneCode, mobile, isValidNumber);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelMobileFormValidValue = false;
        java.lang.Integer viewModelMobileErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMobileError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMobileFormValid = null;
        java.lang.Boolean viewModelMobileFormValidValue = null;

        // Example: a mobile-error change sets 0x2; 0xd & 0x2 is 0 and 0xe & 0x2 is 2, so only the
        // error is reloaded and only setMobileErrorRes runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelMobileFormValid = null;

                    if ((viewModel) != (null)) {
                        viewModelMobileFormValid = viewModel.getMobileFormValid();
                    }
                    updateLiveDataRegistration(0, viewModelMobileFormValid);


                    if ((viewModelMobileFormValid) != (null)) {
                        viewModelMobileFormValidValue = viewModelMobileFormValid.getValue();
                    }
                        // A null at any step becomes false, keeping the button disabled.
                        androidDatabindingViewDataBindingSafeUnboxViewModelMobileFormValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobileFormValidValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelMobileError = null;

                    if ((viewModel) != (null)) {
                        viewModelMobileError = viewModel.getMobileError();
                    }
                    // Registered even when null, so without a view model slot 1 holds no observer.
                    updateLiveDataRegistration(1, viewModelMobileError);


                    if ((viewModelMobileError) != (null)) {
                        viewModelMobileErrorValue = viewModelMobileError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelMobileFormValidValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error value may be null and is passed on as is.
            app.bindingadapters.ViewAdaptersKt.setMobileErrorRes(this.mobileNumberField, viewModelMobileErrorValue);
        }
        // Installed only on a full invalidate; the listener reaches the view model through
        // onTextAction at event time.
        if ((dirtyFlags & 0x8L) != 0) {
            app.bindingadapters.ViewAdaptersKt.setMobileFocusChangeListener(this.mobileNumberField, this.callback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only VIEW_MODEL is accepted; any other id returns false.
        if (app.ids.BindingVars.VIEW_MODEL == variableId) {
            setViewModel((com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
