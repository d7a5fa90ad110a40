/*
 * Holds the four views of layout_card_three (featured image, token logo, caption and vote end
 * date), so callers fill them without view lookups.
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
 * Binding of a collection card: image, token logo, caption and end date.
 */
public abstract class CollectionItemBinding extends ViewDataBinding {

    public final ImageView featuredImage;
    public final ImageView tokenLogo;
    public final TextView caption;
    public final TextView voteEndDate;

    /**
     * The view arguments arrive in declaration order and are stored as final fields, so they
     * cannot be swapped after construction.
     */
    protected CollectionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView featuredImage, ImageView tokenLogo, TextView caption, TextView voteEndDate) {
        super(bindingComponent, root, localFieldCount);
        this.featuredImage = featuredImage;
        this.tokenLogo = tokenLogo;
        this.caption = caption;
        this.voteEndDate = voteEndDate;
    }

    /**
     * Inflates layout_card_three; the result is typed through the generic inflateInternal return.
     */
    public static CollectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
