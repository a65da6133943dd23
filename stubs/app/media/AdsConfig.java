// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaItem.AdsConfiguration.
package app.media;

public final class AdsConfig implements BundleConvertible {
    public static final BundleCreator CREATOR = bundle -> new AdsConfig();
}
