package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list screen. The scroll view is the root, and the other three are mapped children.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Constructor for binding class
     * @param c DataBindingComponent
     * @param v View to bind
     * @param i Local field count
     * @param scrollView NestedScrollView containing the list
     * @param recycler RecyclerView for list items
     * @param textView1 First text view
     * @param textView2 Second text view
     */
    protected ListScreenBinding(Object c, View v, int i, NestedScrollView scrollView, 
                            RecyclerView recycler, TextView textView1, TextView textView2) {
        // The shown subclass passes 0 for i, so no field is observed.
        super(c, v, i);
        this.scrollView = scrollView;
        this.recyclerView = recycler;
        this.firstText = textView1;
        this.secondText = textView2;
    }
}
