package app.billing

import app.base.OutcomeBase
import app.model.Invoice2

sealed class InvoiceResult: OutcomeBase {

    /**
     * The invoices in the order the back end sent them.
     */
    class InvoiceListResult(
        val invoices: List<Invoice2>
    ): InvoiceResult()
}
