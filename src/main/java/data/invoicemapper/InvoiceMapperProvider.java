/*
 * A single accessor hands out the ResponseMapper; implementations decide which instance it
 * returns.
 */
package data.invoicemapper;

import fetch.ResponseMapper;

/**
 * Gives InvoicesRepositoryImpl the mapper from the server's invoice to the app's invoice.
 */
public interface InvoiceMapperProvider {
    ResponseMapper getMapper();
}
