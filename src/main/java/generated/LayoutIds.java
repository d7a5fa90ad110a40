/*
 * Layout resource ids, one per invoices screen, kept as constants in a class that is never
 * instantiated.
 */
package generated;

import com.dalvirel.R;

/**
 * Layouts of the invoices screens.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activityInvoices = R.layout.activity_invoices;
    public static final int fragmentInvoicesList = R.layout.fragment_invoices_list;
}
