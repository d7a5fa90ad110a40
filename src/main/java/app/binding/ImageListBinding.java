package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding class for the image list layout
 */
public abstract class ImageListBinding extends ViewDataBinding {
    /**
     * Six views, all final, assigned once from the subclass's mapping.
     */
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Constructor for binding initialization
     * @param component DataBindingComponent
     * @param view View to bind
     * @param localFieldCount Number of fields to bind
     * @param image ImageView for the main image
     * @param recycler RecyclerView for list content
     * @param scroll ScrollView wrapper
     * @param text1 First TextView
     * @param text2 Second TextView
     * @param text3 Third TextView
     */
    protected ImageListBinding(Object component, View view, int localFieldCount,
                            ImageView image, RecyclerView recycler, ScrollView scroll,
                            TextView text1, TextView text2, TextView text3) {
        // localFieldCount goes to ViewDataBinding. The shown subclass passes 0.
        super(component, view, localFieldCount);
        this.image = image;
        this.recyclerView = recycler;
        // In the shown subclass the ScrollView is the root of the layout.
        this.scrollView = scroll;
        // The three text fields follow the order of their ids: first, second, third text.
        this.firstText = text1;
        this.secondText = text2;
        this.thirdText = text3;
    }
}
