/*
 * Connects the promo form to a WinViewModel. executeBindings reads the view model's promoError and
 * loading LiveData, observes them in slots 0 and 1, and writes their values to the input's error
 * and the button's enabled state. A later change in either sets bit 0x1 or 0x2, so the next pass
 * touches only that view. setViewModel's 0x4 refreshes both, and invalidateAll's 0x8 also attaches
 * the focus listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.bindingadapters.ViewAdaptersKt;
import app.listeners.TextChangeListener;
import com.dalvirel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import databinding.WinPromoBinding;
import listeners.OnTextInputFocusChangeListener;

/**
 * Binds layout/fragment_win_promo: the root at index 0, then one slot per view id below, and the
 * tagged edit text at index 3. The promo error shows on the input, the submit button is enabled
 * while the loading flag is on, and the field's text runs the promo check when its focus changes
 * or typing pauses.
 */
public class PromoBindingImpl extends WinPromoBinding implements TextChangeListener.PhoneInputHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.promo_input, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    private final TextInputEditText promoText;
    private final OnTextInputFocusChangeListener promoFocusListener;
    /** 0x1 promo error, 0x2 loading, 0x4 view model, 0x8 full rebind. */
    private long dirtyFlags = -1L;

    public PromoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2,
                (TextInputLayout) bindings[1],
                (AppCompatButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The field is not passed to the base, so this class keeps its own reference to attach the
        // focus listener.
        promoText = (TextInputEditText) bindings[3];
        promoText.setTag(null);
        setRootTag(root);
        promoFocusListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, 0xd and 0xe, and is the listener bit, so a full rebind
            // runs every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldIndex, Object variable, int fieldId) {
        // Only whole-value notifications (BindingVars.all) on slot 0 or 1 mark anything; other
        // field ids or slots return false and schedule no pass.
        if (fieldId != auth.BindingVars.all || localFieldIndex > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldIndex == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void onTextAction(int sourceId, boolean hasFocus, String text) {
        com.dalvirel.win.WinViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Null text becomes an empty string; with no view model set, the event is dropped.
            viewModel.validatePromoCode(hasFocus, text != null ? text : "");
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        com.dalvirel.win.WinViewModel viewModel = this.mViewModel;
        LiveData<Integer> promoError = viewModel != null ? viewModel.getPromoError() : null;
        LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(0, promoError);
        updateLiveDataRegistration(1, loading);
        // 0xd is 0x1|0x4|0x8, so a promoError change, a new view model or a full rebind refreshes
        // the error, while a loading-only change (0x2) skips it.
        if ((flags & 0xdL) != 0) {
            ViewAdaptersKt.setErrorRes(promoInput, promoError != null ? promoError.getValue() : null);
        }
        if ((flags & 0xeL) != 0) {
            // safeUnbox maps a null Boolean to false, so with no view model or no value the button
            // is disabled.
            submitButton.setEnabled(ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
        }
        if ((flags & 0x8L) != 0) {
            // A view-model swap (0x4) does not reattach the listener; onTextAction reads the
            // current view model on each event instead.
            ViewAdaptersKt.setFocusChangeListener(promoText, promoFocusListener);
        }
    }

    @Override
    public void setViewModel(com.dalvirel.win.WinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(auth.BindingVars.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any WinViewModel is taken whatever the variableId; other objects return false.
        if (variable instanceof com.dalvirel.win.WinViewModel) {
            setViewModel((com.dalvirel.win.WinViewModel) variable);
            return true;
        }
        return false;
    }

}
