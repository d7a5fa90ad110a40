/*
 * Loads invoices through the category data source and turns each one into an Invoice2. getInvoices
 * builds a Fetcher on the IO dispatcher whose fetch calls fetchCategories and whose mapToResult
 * casts the response to InvoicesResponse. The invoices in that response are then mapped one by one
 * with the injected mapper. The mapped list is wrapped in a StateValue.ErrorStateValue and exposed
 * through the fetcher's flow(); hasMore always returns true.
 */
package app.auth2;

import app.model.Invoice2;

import app.state.StateValue;

import com.dalvirel.repository.models.Invoice;
import com.dalvirel.repository.models.responses.InvoicesResponse;

import data.invoicemapper.InvoiceMapperProvider;

import data.remote.CategoryRemoteDataSource;

import fetch.Fetcher;

import kotlin.jvm.internal.Intrinsics;

import repository.OrderRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class InvoicesRepositoryImpl implements OrderRepository {
    private CategoryRemoteDataSource dataProvider;

    private InvoiceMapperProvider mapper;

    public InvoicesRepositoryImpl(CategoryRemoteDataSource dataProvider, InvoiceMapperProvider mapper) {
        super();
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.dataProvider = dataProvider;
        this.mapper = mapper;
    }

    @Override
    public Flow getInvoices() {
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return InvoicesRepositoryImpl.this.getDataProvider().fetchCategories(continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return toStateValue((InvoicesResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue toStateValue(InvoicesResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Iterable invoices = response.getInvoices();
                final InvoicesRepositoryImpl repository = InvoicesRepositoryImpl.this;
                // The list starts at the source size when invoices is a Collection and at 10
                // otherwise; this only sets capacity, not the result.
                Collection invoiceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                for (Invoice invoice : (Iterable<Invoice>) invoices) {
                    // Each element is cast to Invoice and each mapped value to Invoice2, so a
                    // mapper returning another type fails with a ClassCastException; response
                    // order is kept.
                    invoiceItems.add((Invoice2) repository.getMapper().getMapper().map(invoice));
                }
                // A response with no invoices yields an empty mutable list, which is wrapped the
                // same way as a full one.
                List invoiceList = CollectionsKt.toMutableList(invoiceItems);
                return new StateValue.ErrorStateValue(invoiceList, null, false, 6, null);
            }
        }.flow();
    }

    public final CategoryRemoteDataSource getDataProvider() {
        return dataProvider;
    }

    public final InvoiceMapperProvider getMapper() {
        return mapper;
    }
}
