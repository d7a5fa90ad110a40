/*
 * Unlike the Fragment-typed injectors, inject takes the concrete fragment type, so no cast back is
 * needed.
 */
package generated;

import com.dalvirel.invoices.InvoicesListFragment;

/**
 * Injection entry point of InvoicesListFragment, cast to by BaseInjectFragment.
 */
public interface FragmentInjector {
    void inject(InvoicesListFragment fragment);
}
