// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaItem.RequestMetadata.
package app.media;

import android.net.Uri;

import holders.ValueHolder;

public final class RequestMetadata implements BundleConvertible {
    public static final RequestMetadata EMPTY = new RequestMetadata(new ValueHolder(27));
    public static final String KEY_MEDIA_URI = "key_media_uri";
    public static final String KEY_SEARCH_QUERY = "key_search_query";
    public static final String KEY_EXTRAS = "key_extras";

    public final Uri mediaUri;

    public RequestMetadata(ValueHolder holder) {
        // Keeps only mediaUri, while RequestMetadata also holds searchQuery and extras.
        this.mediaUri = holder.uri;
    }
}
