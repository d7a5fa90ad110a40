/*
 * Declares factories for mappers that turn section and card responses into card models.
 */
package app.cards.mapper;

import fetch.ResponseMapper;

public interface CardMapper {
    ResponseMapper sectionsMapper();

    ResponseMapper sectionsStateMapper();

    ResponseMapper cardMapper( String type,  Object payload);
}
