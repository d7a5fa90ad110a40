/*
 * Keeps the reset-password form in step with a ResetPasswordViewModel. setViewModel and the
 * LiveData callbacks set bits in dirtyFlags, and executeBindings reads and clears them. It
 * re-registers the button-enabled and mobile-error LiveData, enables the submit button and shows
 * the error on the number field. Number edits flow back to the model through handleNumberChanged,
 * which does nothing while no model is set.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewAdaptersKt;
import auth.AuthIds;
import auth.BindingVars;
import app.listeners.ViewClickListener;
import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel;
import com.dalvirel.coreui.components.countrypicker.MobileNumberField;
import listeners.ClickCallback;

public class ResetPasswordBindingImpl extends ResetPasswordBindingBase implements ViewClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two text views are found by ID, at 3 and 4. The number field at 1 and the button at
     * 2 are found through binding tags, and 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AuthIds.resetSubtitleText, 3);
        sViewsWithIds.put(AuthIds.resetTitleText, 4);
    }

    private final ConstraintLayout container;
    private final ClickCallback clickCallback;
    /**
     * Bits: 0x1 button-enabled LiveData in slot 0, 0x2 mobile-error LiveData in slot 1, 0x4 view
     * model, 0x8 full invalidation.
     */
    private long dirtyFlags = -1L;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateLiveDataRegistration below.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[2], (MobileNumberField) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        submitButton.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        phoneField.setTag(null);
        setRootTag(root);
        // Built once, but attached to the number field only on a full-invalidation pass.
        clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        // The model is stored before bit 0x4 is set, so the next pass reads both LiveData sources
        // from the new model and re-registers them.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVars.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds getButtonEnabled and slot 1 holds getMobileErrorRes, as registered in
        // executeBindings. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0: return onChangeCodeState((LiveData<Boolean>) object, fieldId);
            case 1: return onChangeButtonState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCodeState(LiveData<Boolean> liveData, int fieldId) {
        // Any field id other than a whole-value change is ignored and leaves the flags unchanged.
        if (fieldId != BindingVars.all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeButtonState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingVars.all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void handleNumberChanged(int index, boolean hasFocus, String s1, String s2, boolean userAction) {
        ResetPasswordViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onMobileNumberChanged(hasFocus, s1, s2, userAction);
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        Integer resetState = null;
        boolean resetEnabled = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1, so the enabled state is re-read after its own change, a new
            // model or a full invalidation, but not after only a mobile-error change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData enabledState = null;
                if (viewModel != null) {
                    enabledState = viewModel.getButtonEnabled();
                }
                // With no model this registers null, which removes any earlier observer on slot 0.
                updateLiveDataRegistration(0, enabledState);
                // A null value unboxes to false, so the button stays disabled until the model
                // reports true.
                resetEnabled = ViewDataBinding.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData errorState = null;
                if (viewModel != null) {
                    errorState = viewModel.getMobileErrorRes();
                }
                updateLiveDataRegistration(1, errorState);
                if (errorState != null) {
                    resetState = (Integer) errorState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(resetEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdaptersKt.setMobileErrorRes(this.phoneField, resetState);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass but not after
        // setViewModel alone.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdaptersKt.setMobileFocusChangeListener(this.phoneField, this.clickCallback);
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
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than the view model is refused with false.
        if (BindingVars.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
