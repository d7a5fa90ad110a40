/*
 * A static helper that TokenResponseMapper calls to pick logo, collectible and background urls out
 * of a media list by subtype.
 */
package media;

import com.dalvirel.repository.models.ResponseMedia;

import java.util.List;

/**
 * Finds a media url by its subtype; the logic lives in {@link app.util2.ResponseMapper}.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static String findMediaUrl(List<ResponseMedia> list, String key) {
        return app.util2.ResponseMapper.findMediaUrl(list, key);
    }
}
