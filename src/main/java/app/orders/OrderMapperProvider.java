/*
 * Supplies a ResponseMapper; OrderListMapper implements it for order-list responses.
 */
package app.orders;

import fetch.ResponseMapper;

public interface OrderMapperProvider {
  ResponseMapper getMapper();
}
