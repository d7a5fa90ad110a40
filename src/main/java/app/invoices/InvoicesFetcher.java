/*
 * Acts as the remote category source by passing each fetch straight to the invoices service API.
 * The coroutine continuation goes through unchanged, so suspension, the result and any exception
 * all come from getCategories.
 */
package app.invoices;

import api.InvoicesServiceApi;

import data.remote.CategoryRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class InvoicesFetcher implements CategoryRemoteDataSource {
    private final InvoicesServiceApi invoicesServiceApi;

    public InvoicesFetcher(InvoicesServiceApi invoicesServiceAPI) {
        Intrinsics.checkNotNullParameter(invoicesServiceAPI, "invoicesServiceAPI");
        this.invoicesServiceApi = invoicesServiceAPI;
    }

    @Override
    public Object fetchCategories(Continuation continuation) throws Exception {
        return invoicesServiceApi.getCategories(continuation);
    }
}
