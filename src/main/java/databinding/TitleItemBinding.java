/*
 * Exposes the single title TextView of layout_card_placeholder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of the placeholder line of an empty list.
 */
public abstract class TitleItemBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * The super constructor takes root and localFieldCount, and only the title view is stored
     * here.
     */
    protected TitleItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    /**
     * Inflates layout_card_placeholder with the default binding component; root supplies layout
     * parameters and, when attachToRoot is true, receives the view.
     */
    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_placeholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
