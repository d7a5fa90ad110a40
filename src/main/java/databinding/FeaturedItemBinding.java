/*
 * Holds the image, caption and button views of layout_card_six. The fields are final, so each
 * binding stays tied to the one view tree it was inflated with.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of a featured card: image, caption and button.
 */
public abstract class FeaturedItemBinding extends ViewDataBinding {

    public final ImageView featuredImage;
    public final TextView caption;
    public final Button buttonText;

    /**
     * The super call records root and localFieldCount before the three views are stored.
     */
    protected FeaturedItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView featuredImage, TextView caption, Button buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.featuredImage = featuredImage;
        this.caption = caption;
        this.buttonText = buttonText;
    }

    /**
     * Inflates layout_card_six with the global default binding component; attachToRoot decides
     * whether the view joins root immediately.
     */
    public static FeaturedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_six, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
