/*
 * Static forwarders that pass each list and key straight to ResponseMapper and return its result
 * unchanged. Behavior on null or empty lists is therefore ResponseMapper's.
 */
package app.util2;

import com.dalvirel.repository.models.ResponseMedia;

import java.util.List;

/**
 * Media url helpers for the response mappers; the logic lives in {@link ResponseMapper}.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static List getMediaUrls(List<ResponseMedia> list) {
        return ResponseMapper.getMediaUrls(list);
    }

    public static String findMediaUrl(List<ResponseMedia> list, String key) {
        return ResponseMapper.findMediaUrl(list, key);
    }
}
