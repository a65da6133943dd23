// Stand-in for ExoPlayer's ProgressiveMediaSource.Factory (R8 name source.ProgressiveMediaSourceFactory).
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Exposes only createMediaSource; the real Factory's configuration setters are absent here.
 */
public final class ProgressiveMediaSourceFactory {
    private final ProgressiveMediaSource.Factory factory;

    public ProgressiveMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
