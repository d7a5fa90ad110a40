/*
 * Holds a view id only; finding the view still needs an inflated layout that contains it.
 */
package generated;

import com.dalvirel.R;

/**
 * Views of the invoices screens.
 */
public final class ViewIds {
    private ViewIds() {
    }

    /** The container that holds the invoices list fragment. */
    public static final int header = R.id.invoices_container;
}
