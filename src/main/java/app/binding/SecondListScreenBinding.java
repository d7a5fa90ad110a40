package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding class for the secondary list screen layout.
 * 
 * This binding class manages views for a list screen with:
 * - A scrollable container for all content
 * - A RecyclerView for list display
 * - Two text elements
 * 
 */
public abstract class SecondListScreenBinding extends ViewDataBinding {
    
    /**
     * Root scroll view that contains all UI elements
     */
    public final NestedScrollView scrollView;
    
    /**
     * RecyclerView for displaying the main list content
     */
    public final RecyclerView recyclerView;
    
    /**
     * First text element in the layout
     */
    public final TextView firstText;
    
    /**
     * Second text element in the layout
     */
    public final TextView secondText;

    /**
     * Constructor for binding initialization
     * 
     * @param component DataBindingComponent for dependency injection
     * @param view Root view to bind
     * @param localFieldCount Number of fields to bind
     * @param scrollView Root scroll view
     * @param recycler RecyclerView for list
     * @param firstText First text element
     * @param secondText Second text element
     */
    protected SecondListScreenBinding(Object component, View view, int localFieldCount,
                            NestedScrollView scrollView, RecyclerView recycler,
                            TextView firstText, TextView secondText) {
        // The shown subclass passes 0 as localFieldCount and supplies the root view, slot 0, as
        // scrollView.
        super(component, view, localFieldCount);
        // The field names match ListScreenBinding, but this is a separate type. The two cannot
        // stand in for each other.
        this.scrollView = scrollView;
        this.recyclerView = recycler;
        // firstText receives the view mapped from primary_text, and secondText the one from
        // secondary_text.
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
