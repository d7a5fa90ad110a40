/*
 * Returns a raw List, so callers get no element type checking and must cast the entries
 * themselves.
 */
package media;

import com.dalvirel.repository.models.ResponseMedia;

import java.util.List;

/**
 * Turns a media list into its urls; the logic lives in {@link app.util2.ResponseMapper}.
 */
public final class MediaMapping {
    private MediaMapping() {
    }

    public static List getMediaUrls(List<ResponseMedia> list) {
        return app.util2.ResponseMapper.getMediaUrls(list);
    }
}
