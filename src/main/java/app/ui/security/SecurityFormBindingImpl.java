/*
 * Binds the security form layout to a SecurityViewModel through one dirty-flag word. Bits 0x1 to
 * 0x10 mark the five observed LiveData values, 0x20 and 0x40 the two TextInputLayout variables,
 * 0x80 the view model and 0x100 a full refresh. Setters and LiveData callbacks set bits and
 * request a rebind. executeBindings consumes the bits, re-reads only the LiveData whose masks
 * match, and pushes error resources and enabled states into the views. Focus changes on the three
 * inputs arrive in onFocusChange, which reads the current view model and layouts and forwards to
 * one validation call.
 */
package app.ui.security;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewAdaptersKt;
import app.callbacks.FocusChangeCallback;
import listeners.OnTextInputFocusChangeListener;
import app.resources.security.BR;
import app.resources.security.SecurityViewIds;

public class SecurityFormBindingImpl extends SecurityFormBinding implements FocusChangeCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps six view ids to slots 8 to 13 of the 14-slot array. The root at slot 0 and the views at
     * slots 1 to 7 are not listed here, so mapBindings must locate those views by their tags.
     */
    private static final SparseIntArray viewsIndex = new SparseIntArray();
    static {
        viewsIndex.put(SecurityViewIds.subtitleText, 8);
        viewsIndex.put(SecurityViewIds.titleText, 9);
        viewsIndex.put(SecurityViewIds.bodyText, 10);
        viewsIndex.put(SecurityViewIds.footerText, 11);
        viewsIndex.put(SecurityViewIds.headerText, 12);
        viewsIndex.put(SecurityViewIds.linkText, 13);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    /**
     * One listener per input, built in the constructor with source ids 2, 3 and 1 respectively;
     * executeBindings attaches them to the inputs only during a full-refresh pass.
     */
    @Nullable
    private final OnTextInputFocusChangeListener passwordFocusListener;
    @Nullable
    private final OnTextInputFocusChangeListener newPasswordFocusListener;
    @Nullable
    private final OnTextInputFocusChangeListener confirmPasswordFocusListener;
    // variables
    private long dirtyFlags = -1L;

    /**
     * Maps the inflated view tree into the 14-slot array and hands it to the private constructor,
     * which reads every view from that array.
     */
    public SecurityFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsIndex));
    }

    private SecurityFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes 5 as the local field count, one per observed LiveData id from 0 to 4 used in
        // onFieldChange. Slots are cast by position, so hintText receives the view registered as
        // titleText (slot 9), and captionText receives the one registered as subtitleText (slot
        // 8). Changing viewsIndex means changing these indexes too.
        super(
                bindingComponent,
                root,
                5,
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (com.dalvirel.coreui.fields.AppTextField) bindings[2],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[8]
        );
        // Clears the tags on the views this binding drives; mapBindings has already used those
        // tags to find the views.
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.passwordField.setTag(null);
        this.confirmPasswordLayout.setTag(null);

        setRootTag(root);

        // The ids given here are the switch cases of onFocusChange: 2 for passwordFocusListener, 3
        // for newPasswordFocusListener, 1 for confirmPasswordFocusListener. Changing an id changes
        // which validation a focus change triggers.
        passwordFocusListener =
                new FocusChangeCallback(this, 2);
        newPasswordFocusListener =
                new FocusChangeCallback(this, 3);
        confirmPasswordFocusListener =
                new FocusChangeCallback(this, 1);

        // Runs last, so the first executeBindings sees 0x100, which every mask there includes, and
        // binds all views and listeners once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from the LiveData registered under each local id. The ids match the
        // updateLiveDataRegistration calls: for example, 0 is getNewPasswordError and sets 0x1,
        // and 3 is getLoading and sets 0x8. An unknown id reports no change.
        return switch (localFieldId) {
            case 0 -> onChangeFirst((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 -> onChangeFourth((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 -> onChangeSecond((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 -> onChangeThird((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 -> onChangeFifth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            default -> false;
        };
    }
    private boolean onChangeFirst(
            androidx.lifecycle.LiveData<java.lang.Integer> field,
            int fieldId
    ) {
        // Only a change of the whole LiveData (BR._all) marks the binding dirty; any other field
        // id returns false and schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 selects only the 0x181 branch, so the next pass re-reads and re-applies just
            // the new password error.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFourth(
            androidx.lifecycle.LiveData<java.lang.Integer> field,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSecond(
            androidx.lifecycle.LiveData<java.lang.Integer> field,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeThird(
            androidx.lifecycle.LiveData<java.lang.Boolean> field,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeFifth(
            androidx.lifecycle.LiveData<java.lang.Boolean> field,
            int fieldId
    ) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Hands each layout variable to its setter; an id the layout does not declare is refused.
        if (BR.passwordLayout == variableId) {
            setPasswordLayout((com.google.android.material.textfield.TextInputLayout) variable);
        } else if (BR.confirmLayout == variableId) {
            setConfirmLayout((com.google.android.material.textfield.TextInputLayout) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirel.security.SecurityViewModel) variable);
        } else {
            return false;
        }
        // Reached only for the three declared variables; the cast in each branch throws if the
        // value has another type.
        return true;
    }

    @Override
    public void setPasswordLayout(
            @Nullable
            com.google.android.material.textfield.TextInputLayout passwordLayout
    ) {
        // The layout is stored for onFocusChange to read later. Bit 0x20 appears in no mask of
        // executeBindings, so the rebind it requests updates no view; the layout matters only when
        // case 3 of onFocusChange runs.
        this.passwordLayout = passwordLayout;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.passwordLayout);
        super.requestRebind();
    }
    @Override
    public void setConfirmLayout(
            @Nullable
            com.google.android.material.textfield.TextInputLayout confirmLayout
    ) {
        // Likewise, case 2 of onFocusChange is the only reader; bit 0x40 triggers no view update.
        this.confirmLayout = confirmLayout;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.confirmLayout);
        super.requestRebind();
    }
    @Override
    public void setViewModel(
            @Nullable
            com.dalvirel.security.SecurityViewModel viewModel
    ) {
        this.securityViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every LiveData mask, so a new view model causes all five LiveData to
            // be re-read and re-registered in the next pass. The focus listeners stay as the last
            // 0x100 pass set them.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onFocusChange(int sourceId, boolean hasFocus, String hint) {
        // The fields are read afresh on each focus change, so a view model or layout set after
        // binding takes effect at once. Each case does nothing when a value it needs is null.
        switch (sourceId) {
            case 1: {
                // Id 1 belongs to confirmPasswordFocusListener, which is attached to
                // confirmPasswordInput; it needs only a view model.
                com.dalvirel.security.SecurityViewModel vm = securityViewModel;
                // vm != null
                boolean vmJavaNull = (vm) != null;
                if (vmJavaNull) {
                    vm.validatePassword(hasFocus, hint);
                }
                break;
            }
            case 2: {
                // Id 2 belongs to passwordFocusListener on passwordInput. It validates using the
                // text of confirmLayout's EditText, so the view model, confirmLayout, its EditText
                // and that text must all be non-null.
                com.google.android.material.textfield.TextInputLayout layout = confirmLayout;
                com.dalvirel.security.SecurityViewModel vm = securityViewModel;
                // vm != null
                boolean vmJavaNull = (vm) != null;
                // layout != null
                boolean layoutJavaNull = (layout) != null;
                // (vm != null) && (layout != null)
                boolean vm_Layout = vmJavaNull && layoutJavaNull;
                if (vm_Layout) {
                    // layout.getEditText()
                    android.widget.EditText layoutEditTextCallGetEditText = (layout).getEditText();
                    // layout.getEditText() != null
                    boolean layoutEditTextJavaNull = (layoutEditTextCallGetEditText) != null;
                    // (vm != null) && (layout != null) && (layout.getEditText() != null)
                    boolean vm_Layout_LayoutEditText = vm_Layout && layoutEditTextJavaNull;
                    if (vm_Layout_LayoutEditText) {
                        // layout.getEditText().getText()
                        android.text.Editable layoutEditTextCallGetEditTextCallGetText = (layoutEditTextCallGetEditText).getText();
                        // layout.getEditText().getText() != null
                        boolean layoutEditTextGetTextJavaNull = (layoutEditTextCallGetEditTextCallGetText) != null;
                        // (vm != null) && (layout != null) && (layout.getEditText()...getText() != null)
                        boolean vm_Layout_LayoutGetEditTextGetTextJavaNull = vm_Layout_LayoutEditText && layoutEditTextGetTextJavaNull;
                        if (vm_Layout_LayoutGetEditTextGetTextJavaNull) {
                            // The Editable is turned into a String before it reaches the view
                            // model.
                            vm.validateConfirmPassword(hasFocus, hint, layoutEditTextCallGetEditTextCallGetText.toString());
                        }
                    }
                }
                break;
            }
            case 3: {
                // Id 3 belongs to newPasswordFocusListener on newPasswordInput. It uses
                // passwordLayout and needs the view model, that layout and its EditText.
                com.google.android.material.textfield.TextInputLayout layout = passwordLayout;
                com.dalvirel.security.SecurityViewModel vm = securityViewModel;
                // vm != null
                boolean vmJavaNull = (vm) != null;
                // layout != null
                boolean layoutJavaNull = (layout) != null;
                // (vm != null) && (layout != null)
                boolean vm_Layout = vmJavaNull && layoutJavaNull;
                if (vm_Layout) {
                    // layout.getEditText()
                    android.widget.EditText layoutEditTextCallGetEditText = (layout).getEditText();
                    // layout.getEditText() != null
                    boolean layoutEditTextJavaNull = (layoutEditTextCallGetEditText) != null;
                    // (vm != null) && (layout != null) && (layout.getEditText() != null)
                    boolean vm_Layout_LayoutEditText = vm_Layout && layoutEditTextJavaNull;
                    if (vm_Layout_LayoutEditText) {
                        // Unlike case 2, the Editable itself is passed, and its text is not
                        // checked for null.
                        vm.validateNewPassword(
                                hasFocus,
                                hint,
                                (layoutEditTextCallGetEditText).getText()
                        );
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so bits set by changes that arrive during
        // this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null or false. With no view model the LiveData stay null, the
        // registrations below drop any earlier observer, and both enabled flags unbox to false.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Integer viewModelConfirmPasswordErrorGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean viewModelSubmitEnabledSafeUnbox = false;
        java.lang.Integer viewModelPasswordErrorGetValue = null;
        java.lang.Integer viewModelNewPasswordErrorGetValue = null;
        com.dalvirel.security.SecurityViewModel viewModel = securityViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNewPasswordError = null;
        java.lang.Boolean viewModelNewPasswordEnabledGetValue = null;
        boolean viewModelNewPasswordEnabledSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewPasswordEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordError = null;

        // 0x19f is 0x100 | 0x80 | 0x1f: a full refresh, a new view model or any LiveData change.
        // When only 0x20 or 0x40 is dirty, nothing is read.
        if ((dirtyFlags & 0x19fL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. For example, if only the new password error changed,
            // the flags are 0x1: this branch runs, the branches for 0x2, 0x4, 0x8 and 0x10 are
            // skipped, and later only newPasswordLayout's error is set.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNewPasswordError()
                            viewModelNewPasswordError = viewModel.getNewPasswordError();
                        }
                        // Registers this binding as the observer of the LiveData under local id 0,
                        // replacing any earlier one; later changes come back through onFieldChange
                        // with id 0.
                        updateLiveDataRegistration(0, viewModelNewPasswordError);


                if (viewModelNewPasswordError != null) {
                    // read viewModel.getNewPasswordError().getValue()
                    viewModelNewPasswordErrorGetValue = viewModelNewPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConfirmPasswordError()
                            viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                        }
                        updateLiveDataRegistration(1, viewModelConfirmPasswordError);


                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.getConfirmPasswordError().getValue()
                    viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPasswordError()
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.getPasswordError().getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            // This branch feeds the submit button's enabled state from getLoading() and registers
            // that LiveData under local id 3.
            if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSubmitEnabled()
                            viewModelSubmitEnabled = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, viewModelSubmitEnabled);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.getSubmitEnabled().getValue())
                viewModelSubmitEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            // newPasswordLayout's enabled state comes from getCanSubmit(), registered under local
            // id 4.
            if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNewPasswordEnabled()
                            viewModelNewPasswordEnabled = viewModel.getCanSubmit();
                        }
                        updateLiveDataRegistration(4, viewModelNewPasswordEnabled);


                if (viewModelNewPasswordEnabled != null) {
                    // read viewModel.getNewPasswordEnabled().getValue()
                    viewModelNewPasswordEnabledGetValue = viewModelNewPasswordEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.getNewPasswordEnabled().getValue())
                viewModelNewPasswordEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelNewPasswordEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Views are written only after every read, and each write uses the same mask as the
            // read that produced its value.
            this.submitButton.setEnabled(viewModelSubmitEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These are attached only in a 0x100 pass. invalidateAll is the only code here that
            // sets 0x100, so the listeners are set once per invalidation, not on each change.
            ViewAdaptersKt.setFocusChangeListener(this.passwordInput, passwordFocusListener);
            ViewAdaptersKt.setFocusChangeListener(this.confirmPasswordInput, confirmPasswordFocusListener);
            ViewAdaptersKt.setFocusChangeListener(this.newPasswordInput, newPasswordFocusListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewAdaptersKt.setFieldEnabled(this.newPasswordLayout, viewModelNewPasswordEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The error resource is an Integer from LiveData and is null when no view model is
            // set.
            ViewAdaptersKt.setErrorRes(this.newPasswordLayout, viewModelNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewAdaptersKt.setErrorRes(this.passwordField, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewAdaptersKt.setErrorRes(this.confirmPasswordLayout, viewModelConfirmPasswordErrorGetValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping earlier bits loses nothing, because 0x100 is in
            // every mask and the next pass redoes all work, including the focus listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

}
