/*
 * Holds the invoices list state, turning a UI action into a data flow and each emitted result into
 * a screen state. The base class calls createFlow and createEvent; both cast the action to
 * BillingResult and accept only BillingResult.EmptyBillingResult. The flow comes from the injected
 * OrderFlowSource, and each result becomes an InvoiceListResult.
 */
package com.dalvirel.invoices;

import app.base.BaseViewModel;
import app.base.UiAction;
import app.billing.BillingResult;
import app.billing.InvoiceResult;
import app.flow.OrderFlowSource;
import app.state.StateValue;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class InvoicesViewModel extends BaseViewModel {

    private final OrderFlowSource invoicesUseCase;

    public InvoicesViewModel(OrderFlowSource getInvoicesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getInvoicesUseCase, "getInvoicesUseCase");
        this.invoicesUseCase = getInvoicesUseCase;
    }

    @Override
    public Flow createFlow(UiAction action) {
        // An action that is not a BillingResult fails here with ClassCastException, before
        // loadInvoices is reached.
        return this.loadInvoices((BillingResult) action);
    }

    @Override
    public StateValue createEvent(UiAction action, Object result) {
        return this.buildState((BillingResult) action, result);
    }

    public Flow loadInvoices(BillingResult action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Any BillingResult other than EmptyBillingResult throws NoWhenBranchMatchedException. The
        // same rule applies in buildState.
        if (!(action instanceof BillingResult.EmptyBillingResult)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return this.invoicesUseCase.getFlow();
        }
    }

    public StateValue buildState(BillingResult action, Object result) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (!(action instanceof BillingResult.EmptyBillingResult)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // A result that is not a list is shown as an empty list.
            List items = result instanceof List ? (List) result : null;
            List list = items != null ? items : CollectionsKt.emptyList();
            // For example, a two-item list gives an InvoiceListResult of those two items, wrapped
            // in an ErrorStateValue. A null or non-list result gives one holding an empty list.
            StateValue.ErrorStateValue state = new StateValue.ErrorStateValue(new InvoiceResult.InvoiceListResult(list), null, false, 6, null);
            return state;
        }
    }
}
