/*
 * Keeps the edit-name form in step with EditProfileViewModel. setViewModel, or a change in either
 * observed LiveData, sets dirty bits, and requestRebind schedules executeBindings, which applies
 * only the parts whose bits are set. Focus changes on the name field come back through
 * onTextAction to validateName.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewAdaptersKt;
import app.listeners.TextChangeListener;

import com.dalvirel.profile.EditProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listeners.OnTextInputFocusChangeListener;

/**
 * Binds fragment_edit_name: the name error on the name field, the save button enabled while the
 * name is valid, and the name check when the field's focus changes. Tagged views: binding_1 the
 * name layout, binding_2 its edit text, binding_3 the save button.
 */
public class FragmentEditNameBindingImpl extends FragmentEditNameBinding implements TextChangeListener.PhoneInputHandler {

    /**
     * Created once in the constructor with this binding as handler and source id 1; attached to
     * the edit text only on a full rebind.
     */
    private final OnTextInputFocusChangeListener nameFocusListener;
    /** 0x1 name error, 0x2 submit enabled, 0x4 view model, 0x8 full rebind. */
    private long dirtyFlags = -1L;

    public FragmentEditNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the name error LiveData, slot 1 the submit-enabled
        // LiveData.
        super(bindingComponent, root, 2, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        tilName.setTag(null);
        etName.setTag(null);
        btnSave.setTag(null);
        setRootTag(root);
        nameFocusListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(auth.BindingVars.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (auth.BindingVars.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void onTextAction(int sourceId, boolean hasFocus, String text) {
        EditProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // A null text is sent as an empty string, so validateName always gets a non-null name;
            // with no view model the event is dropped.
            viewModel.validateName(hasFocus, text != null ? text : "");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Only whole-value changes of slots 0 and 1 count; slot 0 dirties the name error, slot 1
        // the button, and returning true asks for a rebind.
        if (fieldId != auth.BindingVars.all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.viewModel;
        LiveData<Integer> nameError = viewModel != null ? viewModel.getErrorCode() : null;
        LiveData<Boolean> submitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
        // Registering again on each pass moves observation to the current view model's LiveData,
        // or stops it when the model is null.
        updateLiveDataRegistration(0, nameError);
        updateLiveDataRegistration(1, submitEnabled);
        // 0xd covers the error, view model and full-rebind bits. Example: after setViewModel alone
        // the flags are 0x4, so the error and the button refresh but the focus listener is left as
        // it is.
        if ((flags & 0xdL) != 0) {
            ViewAdaptersKt.setErrorRes(tilName, nameError != null ? nameError.getValue() : null);
        }
        if ((flags & 0xeL) != 0) {
            // safeUnbox turns a missing or null value into false, so the button stays disabled
            // until the model says otherwise.
            btnSave.setEnabled(ViewDataBinding.safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null));
        }
        if ((flags & 0x8L) != 0) {
            ViewAdaptersKt.setFocusChangeListener(etName, nameFocusListener);
        }
    }
}
