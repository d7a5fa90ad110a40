/*
 * Holds one alias of an R.id value; the class cannot be instantiated.
 */
package app.list;

import com.dalvirel.R;

/**
 * Names for the app's view and state ids.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int recyclerView = R.id.recycler_view;
}
