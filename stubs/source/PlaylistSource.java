// Stand-in for ExoPlayer's ConcatenatingMediaSource (R8 name source.PlaylistSource); holds the real one.
package source;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wraps a real ConcatenatingMediaSource and mirrors added sources in a list.
 */
public final class PlaylistSource {
    public final ConcatenatingMediaSource source = new ConcatenatingMediaSource();
    public final List<MediaSource> mediaSources = new ArrayList<>();

    public synchronized void addMediaSources(int index, Collection<MediaSource> sources) {
        mediaSources.addAll(index, sources);
        source.addMediaSources(index, sources);
    }
}
