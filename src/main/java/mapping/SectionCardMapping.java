/*
 * Gives the card mapper a non-instantiable entry point for converting a section action and picking
 * a media url by key.
 */
package mapping;

import app.cards.CardAction;

import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.ResponseSectionAction;

import java.util.List;

/**
 * Section card helpers for the card mapper; the logic lives in {@link app.util2.ResponseMapper}.
 */
public final class SectionCardMapping {
    private SectionCardMapping() {
    }

    public static CardAction toActionModel(ResponseSectionAction action) {
        return app.util2.ResponseMapper.toActionModel(action);
    }

    /**
     * Makes the same call as MediaUtils.findMediaUrl, so both give identical results for the same
     * list and key.
     */
    public static String findMediaUrl(List<ResponseMedia> list, String key) {
        return app.util2.ResponseMapper.findMediaUrl(list, key);
    }
}
