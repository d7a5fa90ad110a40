/*
 * Supplies a ResponseMapper; OrderResponseMapper implements it for single-order responses.
 */
package app.orders;

import fetch.ResponseMapper;

public interface OrderMapperProvider2 {
  ResponseMapper getMapper();
}
