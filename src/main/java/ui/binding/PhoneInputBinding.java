/*
 * Binds layout_phone_input and exposes its country picker, its material text-input wrapper, the
 * number field and the country label as typed fields. The casts in the private constructor tie the
 * layout to exactly those widget classes. There are no variables. The dirty flag is set by
 * invalidateAll and cleared in executeBindings, with nothing bound in between.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Binding of the phone field: the country picker beside the number input, with a label under
 * them.
 */
public class PhoneInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccp, 1);
        sViewsWithIds.put(R.id.phone_input_layout, 2);
        sViewsWithIds.put(R.id.et_mobile_number, 3);
        sViewsWithIds.put(R.id.country_label, 4);
    }

    public final CountryCodePicker ccp;
    public final TextInputLayout phoneInputLayout;
    public final TextInputEditText etMobileNumber;
    public final TextView countryLabel;

    /**
     * The value -1 keeps hasPendingBindings true until the constructor narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root, then ccp, phone_input_layout, et_mobile_number and
        // country_label at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        // Each cast throws ClassCastException if the layout's view at that id is of another type.
        this.ccp = (CountryCodePicker) bindings[1];
        this.phoneInputLayout = (TextInputLayout) bindings[2];
        this.etMobileNumber = (TextInputEditText) bindings[3];
        this.countryLabel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observed fields exist, since 0 is passed to super, so a field change never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
