/*
 * Abstract binding for the edit-name form: it holds the name layout, its edit text and the save
 * button, fixed at construction, plus the view model that the concrete binding stores through
 * setViewModel.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.profile.EditProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_edit_name and its view model.
 */
public abstract class FragmentEditNameBinding extends ViewDataBinding {

    public final TextInputLayout tilName;
    public final TextInputEditText etName;
    public final AppCompatButton btnSave;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was set last.
     */
    protected EditProfileViewModel viewModel;

    protected FragmentEditNameBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextInputLayout tilName, TextInputEditText etName, AppCompatButton btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.tilName = tilName;
        this.etName = etName;
        this.btnSave = btnSave;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);

    public EditProfileViewModel getViewModel() {
        return viewModel;
    }
}
