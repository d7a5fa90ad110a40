package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts that expose a RecyclerView and a TextView. Subclasses take both from the mapped
 * binding array, and the fields never change after construction.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Sets up a new ViewDataBinding instance.
     *  @param bindingComponent The binding component (usually the DataBindingComponent)
     *                          used by two-way data binding adapters.
     * @param root             The root View to which the Binding instance is attached.
     * @param localFieldCount  The number of local fields that need to be saved,
     */
    protected RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
