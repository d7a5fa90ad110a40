/*
 * Gives bindings without named child views a common ViewDataBinding superclass that only forwards
 * component, root and local field count.
 */
package ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected BaseViewBinding(Object bindingComponent, View root,
                               int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
