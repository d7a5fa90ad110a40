package app.invoices;

import api.InvoicesServiceApi;

import data.remote.CategoryRemoteDataSource;

import fi.Intrinsics;

import xh.Continuation;

/**
 * Serves the category data source from the invoices service API.
 */
public final class InvoicesFetcher implements CategoryRemoteDataSource {
    private final InvoicesServiceApi invoicesServiceApi;

    public InvoicesFetcher(InvoicesServiceApi invoicesServiceAPI) {
        Intrinsics.e(invoicesServiceAPI, "invoicesServiceAPI");
        this.invoicesServiceApi = invoicesServiceAPI;
    }

    @Override
    public Object fetchCategories(Continuation continuation) throws Exception {
        // The continuation is passed straight through, so suspension and failures come from
        // getCategories itself.
        return invoicesServiceApi.getCategories(continuation);
    }
}
