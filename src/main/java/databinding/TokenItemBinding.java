/*
 * Exposes the logo image and the title and description texts of layout_card_ten as final fields.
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
 * Binding of a token card: logo, title and description.
 */
public abstract class TokenItemBinding extends ViewDataBinding {

    public final ImageView tokenLogo;
    public final TextView title;
    public final TextView description;

    /**
     * Stores the three views given after root and localFieldCount, which go to ViewDataBinding.
     */
    protected TokenItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView tokenLogo, TextView title, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.tokenLogo = tokenLogo;
        this.title = title;
        this.description = description;
    }

    /**
     * Inflates layout_card_ten; with attachToRoot true the new view is added to root at once,
     * otherwise root only shapes its layout parameters.
     */
    public static TokenItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_ten, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
