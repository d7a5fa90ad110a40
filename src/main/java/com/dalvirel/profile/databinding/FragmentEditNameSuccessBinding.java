/*
 * Abstract binding for the name-change success layout, exposing only its continue button, which is
 * fixed at construction.
 */
package com.dalvirel.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_edit_name_success.
 */
public abstract class FragmentEditNameSuccessBinding extends ViewDataBinding {

    public final AppCompatButton btnContinue;

    protected FragmentEditNameSuccessBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnContinue) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
    }
}
