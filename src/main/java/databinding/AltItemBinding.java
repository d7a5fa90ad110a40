/*
 * Holds the background image and caption views of layout_card_two for direct access after
 * inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of a card of an image with a caption.
 */
public abstract class AltItemBinding extends ViewDataBinding {

    public final ImageView background;
    public final TextView caption;

    protected AltItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView background, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.caption = caption;
    }

    /**
     * inflateInternal creates the view from layout_card_two and returns the binding created for
     * that layout, typed through its generic return; with attachToRoot true, the view is added to
     * root.
     */
    public static AltItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
