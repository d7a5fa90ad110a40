/*
 * Exposes the user's invoices as one Flow; observe is a default method that returns getInvoices'
 * Flow, so an implementation only has to supply getInvoices.
 */
package repository;

import kotlinx.coroutines.flow.Flow;

/**
 * The user's invoices. InvoicesRepositoryImpl implements getInvoices; OrderFlowSource calls
 * observe, which forwards to it.
 */
public interface OrderRepository {
    Flow getInvoices();

    default Flow observe() {
        return getInvoices();
    }
}
