// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaItem.LocalConfiguration.
package app.media;

import android.net.Uri;

import collect.ArrayBackedList;

public final class LocalConfig implements BundleConvertible {
    public static final String KEY_DRM_CONFIG = "key_drm_config";
    public static final String KEY_ADS_CONFIG = "key_ads_config";
    public static final String KEY_STREAM_KEYS = "key_stream_keys";
    public static final String KEY_SUBTITLES = "key_subtitles";
    public static final String KEY_URI = "key_uri";
    public static final String KEY_MIME_TYPE = "key_mime_type";
    public static final String KEY_CUSTOM_CACHE_KEY = "key_custom_cache_key";

    public final Uri uri;

    public LocalConfig(Uri uri, String mimeType, DrmConfig drm, AdsConfig ads, ArrayBackedList streamKeys, String customCacheKey, ArrayBackedList subtitles, Object tag) {
        // Only uri is kept, while LocalConfiguration also stores the MIME type, DRM, ads, stream
        // keys, cache key, subtitles and tag.
        this.uri = uri;
    }
}
