/*
 * Holds the single ImageView of item_image, the only view this binding exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of an image of an image list.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * The image view is stored once and never reassigned, since the field is final.
     */
    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Inflates item_image; with attachToRoot false, root only supplies layout parameters and the
     * caller adds the view.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
