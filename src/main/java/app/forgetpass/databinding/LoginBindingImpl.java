/*
 * Keeps the sign-in form in step with a LoginViewModel. setViewModel and the LiveData change
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-registers the error, button-enabled and mobile-error LiveData, and pushes their
 * values into the button, phone layout and number field. Edits in the number field reach the model
 * through handleNumberChanged and handleCountryChange, which do nothing while no model is set.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewAdaptersKt;
import auth.AuthIds;
import auth.BindingVars;
import app.listeners.TextChangeListener;
import app.listeners.ViewClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvirel.authentication.ui.login.LoginViewModel;
import com.dalvirel.coreui.components.countrypicker.MobileNumberField;
import listeners.ClickCallback;
import listeners.OnTextInputFocusChangeListener;

public class LoginBindingImpl extends LoginBindingBase implements ViewClickListener.Listener, TextChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 11 are found by view ID. Slots 1 to 4 are views the layout tags for binding, and
     * slot 0 is the ScrollView root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AuthIds.registerText, 5);
        sViewsWithIds.put(AuthIds.errorText, 6);
        sViewsWithIds.put(AuthIds.headerText, 7);
        sViewsWithIds.put(AuthIds.titleText, 8);
        sViewsWithIds.put(AuthIds.linkText, 9);
        sViewsWithIds.put(AuthIds.countryLabel, 10);
        sViewsWithIds.put(AuthIds.helperText, 11);
    }

    private final ScrollView scrollView;
    private final ClickCallback clickCallback;
    private final OnTextInputFocusChangeListener passwordFocusListener;
    /**
     * Bits: 0x1 error LiveData, 0x2 button-enabled LiveData, 0x4 mobile-error LiveData, 0x8 view
     * model, 0x10 full invalidation.
     */
    private long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[4], (TextInputEditText) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextInputLayout) bindings[2], (MobileNumberField) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]);
        loginButton.setTag(null);
        passwordInput.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        phoneLayout.setTag(null);
        mobileNumberField.setTag(null);
        setRootTag(root);
        // Both listeners are built once here but attached only on a full-invalidation pass. The
        // handlers below never read the index values 1 and 2.
        clickCallback = new ViewClickListener(this, 1);
        passwordFocusListener = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The model is stored before bit 0x8 is set. The next pass then reads all three LiveData
        // sources from the new model and moves each registration slot onto them.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVars.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration. Returning true,
        // which happens only when a bit was set, makes the library request a rebind.
        switch (localFieldId) {
            case 0: return onChangeErrorState((LiveData<Integer>) object, fieldId);
            case 1: return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 2: return onChangePhoneErrorState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<Boolean> liveData, int fieldId) {
        // Only whole-value notifications count; any other field id leaves the flags as they are.
        if (fieldId != BindingVars.all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeErrorState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingVars.all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangePhoneErrorState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingVars.all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void handleNumberChanged(int index, boolean hasFocus, String s1, String s2, boolean userAction) {
        // The field is copied to a local so one null check covers the call even if setViewModel
        // runs meanwhile.
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onMobileNumberChanged(hasFocus, s1, s2, userAction);
        }
    }

    @Override
    public final void handleCountryChange(int index, boolean hasFocus, String countryKey) {
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onInputChanged(hasFocus, countryKey);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean loginEnabled = false;
        Integer errorRes = null;
        Integer mobileErrorRes = null;
        // Each mask joins the source's own bit with 0x8 and 0x10. For example, 0x19 is 0x10 | 0x8
        // | 0x1, so the error is re-read after an error change, a new model or a full
        // invalidation, but not after only 0x2.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData errorState = null;
                if (viewModel != null) {
                    errorState = viewModel.getErrorRes();
                }
                // With no model this registers null, which drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, errorState);
                if (errorState != null) {
                    errorRes = (Integer) errorState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(1, loadingState);
                // safeUnbox turns a missing value into false, so the button stays disabled until
                // the model supplies true.
                loginEnabled = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData phoneErrorState = null;
                if (viewModel != null) {
                    phoneErrorState = viewModel.getMobileErrorRes();
                }
                updateLiveDataRegistration(2, phoneErrorState);
                if (phoneErrorState != null) {
                    mobileErrorRes = (Integer) phoneErrorState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // Only invalidateAll sets 0x10, so a new view model alone does not reattach the listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdaptersKt.setFocusChangeListener(this.passwordInput, this.passwordFocusListener);
            ViewAdaptersKt.setMobileFocusChangeListener(this.mobileNumberField, this.clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewAdaptersKt.setErrorRes(this.phoneLayout, errorRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdaptersKt.setMobileErrorRes(this.mobileNumberField, mobileErrorRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: a full pass recomputes every value anyway,
            // because every mask includes 0x10.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set the model by variable id; any other id is refused with false.
        if (BindingVars.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
