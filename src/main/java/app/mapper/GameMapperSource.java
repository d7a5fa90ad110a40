/*
 * Supplies the mapper that converts one game response.
 */
package app.mapper;

import fetch.ResponseMapper;

public interface GameMapperSource {

   ResponseMapper getMapper();
}
