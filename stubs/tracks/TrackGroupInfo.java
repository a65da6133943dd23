// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): TrackGroup.
package tracks;

import app.media.BundleConvertible;
import app.media.BundleCreator;

public final class TrackGroupInfo implements BundleConvertible {
    /**
     * The creator ignores the bundle and gives a group of length 0, unlike ExoPlayer's TrackGroup,
     * which restores its formats from it.
     */
    public static final BundleCreator CREATOR = bundle -> new TrackGroupInfo();
    public int length;
}
