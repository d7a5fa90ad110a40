/*
 * Wraps layout_card_twelve, whose only reachable view is the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of a spacer card; nothing in it is bound.
 */
public abstract class CardItemBinding extends ViewDataBinding {



    /**
     * localFieldCount is passed on unchanged, and this binding keeps no view fields of its own.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Unless attachToRoot is true, root is only the parent used to build layout parameters.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_twelve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
