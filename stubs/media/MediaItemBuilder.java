// Stand-in for ExoPlayer's MediaItem.Builder (R8 name media.MediaItemBuilder).
package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public final class MediaItemBuilder {
    public Uri uri;

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
