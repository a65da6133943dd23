// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): AdPlaybackState.
package adplayback;

import app.media.BundleConvertible;
import app.media.BundleCreator;

public final class AdScheduleState implements BundleConvertible {
    public static final AdScheduleState NONE = new AdScheduleState();
    public static final BundleCreator CREATOR = bundle -> new AdScheduleState();
}
