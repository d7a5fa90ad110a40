/*
 * The injection component implements inject, filling the activity's injected members.
 */
package generated;

import com.dalvirel.invoices.InvoicesActivity;

/**
 * Injection entry point of InvoicesActivity, cast to by BaseInjectActivity.
 */
public interface ActivityInjector {
    void inject(InvoicesActivity activity);
}
