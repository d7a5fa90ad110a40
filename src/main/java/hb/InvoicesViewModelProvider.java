/*
 * Supplies the invoices view model's map key as its fully qualified class name; the string must
 * match that class's name exactly for the lookup to find it.
 */
package hb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InvoicesViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.invoices.InvoicesViewModel";

    /**
     * Key of InvoicesViewModel in the view-model map.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
