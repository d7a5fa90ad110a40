/*
 * Supplies the mapper for user prediction responses.
 */
package app.mapper;

import fetch.ResponseMapper;

public interface PredictionMapperSource {

   ResponseMapper getMapper();
}
