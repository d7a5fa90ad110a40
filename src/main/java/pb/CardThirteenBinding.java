/*
 * Holds the views of the thirteenth card layout for the code that fills the media card. The class
 * is abstract, so the views arrive already found and cast through the constructor, and inflate
 * returns a concrete subclass for R.layout.layout_card_thirteen.
 */
package pb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dalvirel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a media card: pager of images with its tabs, title, subtitle and button.
 */
public abstract class CardThirteenBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so they stay the same views for the binding's whole
     * life.
     */
    public final LinearLayout container;
    public final ViewPager2 vpMedia;
    public final TabLayout tlMedia;
    public final TextView title;
    public final TextView subtitle;
    public final Button button;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged; a view of the wrong type
     * fails in the caller's cast before this constructor runs.
     */
    protected CardThirteenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ViewPager2 vpMedia, TabLayout tlMedia, TextView title, TextView subtitle, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.vpMedia = vpMedia;
        this.tlMedia = tlMedia;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated card is added to
     * root at once.
     */
    public static CardThirteenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_thirteen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
