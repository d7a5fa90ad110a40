/*
 * Supplies the mapper for subscription gift game responses.
 */
package app.mapper;

import fetch.ResponseMapper;

public interface SubscriptionMapperSource {

   ResponseMapper getMapper();
}
