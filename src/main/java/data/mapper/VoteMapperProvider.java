/*
 * Supplies the ResponseMapper used to convert one vote.
 */
package data.mapper;

import fetch.ResponseMapper;

public interface VoteMapperProvider {
    ResponseMapper createMapper();
}
