package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base for the layout bindings; it adds nothing to ViewDataBinding and only forwards the
 * constructor arguments.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    /**
     * Sets up a new ViewDataBinding instance.
     *  @param bindingComponent The binding component (usually the DataBindingComponent)
     *                          used by two-way data binding adapters.
     * @param root             The root View to which the Binding instance is attached.
     * @param localFieldCount  The number of local fields that need to be saved,
*                         including included binding fields.
     */
    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
