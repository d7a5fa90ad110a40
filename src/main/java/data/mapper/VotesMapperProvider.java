/*
 * Supplies the ResponseMapper used to convert a whole votes response.
 */
package data.mapper;

import fetch.ResponseMapper;

public interface VotesMapperProvider {
    ResponseMapper createMapper();
}
