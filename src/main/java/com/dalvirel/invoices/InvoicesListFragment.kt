/*
 * Shows billing invoices as card sections in a RecyclerView and opens an invoice's PDF when its
 * card is tapped. Once data is ready, the fragment sends BillingResult.EmptyBillingResult as an
 * intent. Results come back through onResult, which casts them to InvoiceResult and renders them.
 * Rendering splits the list into a latest-invoice section and an older-invoices section and
 * submits them to the lazily built adapter. That adapter's click handler also logs an
 * invoice-opened analytics event.
 */
package com.dalvirel.invoices

import adapters.CardsAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsParam
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.billing.BillingResult
import app.billing.InvoiceResult
import app.cards.CardSection
import app.cards.InvoiceCard
import app.state.ListItem
import com.dalvirel.cardsui.adapters.CardsSectionDelegateAdapter
import com.dalvirel.coreui.components.header.HeaderItem
import com.dalvirel.coreui.components.header.HeaderMode
import app.databinding2.RecyclerBinding
import browser.intent.IntentUtils
import com.dalvirel.R

class InvoicesListFragment: BaseInjectFragment(R.layout.fragment_invoices_list) {

    override val viewModel by viewModels<InvoicesViewModel>()

    /**
     * The adapter is built on first access in initViews. sectionId reads stateHolder's userId at
     * that moment, so a later change to userId does not reach the adapter.
     */
    private val cardsAdapter: CardsAdapter by lazy {
        CardsAdapter.Builder().addDelegate(delegate =
            CardsSectionDelegateAdapter(
            onClickAction = { cardClickEvent ->
               context?.let { IntentUtils.openPdf(it, (cardClickEvent.payload as InvoiceCard).pdfUrl) }
                analyticsLogger?.sendEvent(AnalyticsEvent.EVENT_INVOICE_OPENED, Bundle().apply {
                    putString(AnalyticsParam.INVOICE_ID.value, (cardClickEvent.payload as InvoiceCard).id)
                })
            },sectionId = stateHolder?.userId,
        )).build()
    }

    override fun initViews() {
        (binding as RecyclerBinding?)?.recyclerView?.adapter = cardsAdapter
        // Posting runs the header change on the main thread after the current message finishes,
        // rather than during initViews itself.
        view?.post {
            headerModeController?.changeHeaderMode(
                HeaderMode.StartMode(
                    startView = HeaderItem.ContentItem.SpaceItem() ,
                    text = getString(R.string.invoices_title)) )
        }
    }

    override fun onDataReady() {
        sendIntent(BillingResult.EmptyBillingResult)
    }

    override fun onResult(result: Any) {
        renderState(result as InvoiceResult)
    }

    fun renderState(state: InvoiceResult) {
        when (state) {
            is InvoiceResult.InvoiceListResult -> {
                // An empty invoice list builds no sections and never calls submitList, so the
                // adapter keeps whatever it showed before.
                state.invoices.getOrNull(0)?.toDomainModel()?.let {
                    val sections = mutableListOf<ListItem>()
                    sections.add(CardSection(id = null, title = getString(R.string.latest_invoice_header), scroll = "VERTICAL", cardList = mutableListOf(it)))

                    // For example, with three invoices the first fills the latest section and
                    // subList(1, 3) puts the other two in the older section. With one invoice,
                    // only the latest section is built.
                    if (state.invoices.size > 1) {
                        sections.add(
                            CardSection(id = null, title = getString(R.string.older_invoices_header), scroll = "VERTICAL",
                                cardList = state.invoices.subList(1, state.invoices.size).map { invoice ->
                                    invoice.toDomainModel()
                                }.toMutableList()
                            )
                        )
                    }
                    cardsAdapter.submitList(sections)
                }
            }
        }
    }
}
