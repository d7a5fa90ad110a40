package app.billing

import app.base.OutcomeBase

sealed class InvoiceResult: OutcomeBase {

    /**
     * Elements are typed Any?, so the list may hold nulls.
     */
    class InvoiceListResult(
        val invoices: List<Any?>
    ): InvoiceResult()
}
