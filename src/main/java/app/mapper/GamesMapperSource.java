/*
 * Supplies the mapper that converts a whole games response.
 */
package app.mapper;

import fetch.ResponseMapper;

public interface GamesMapperSource {

   ResponseMapper getMapper();
}
