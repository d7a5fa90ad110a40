package api;

import kotlin.coroutines.Continuation;

/**
 * The user's invoices. The call finishes through its continuation.
 */
public interface InvoicesServiceApi {
    /** The invoices (InvoicesResponse). */
    Object getCategories(Continuation continuation) throws Exception;
}
