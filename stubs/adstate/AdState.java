// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): the last loaded ad holder.
package adstate;

import com.google.android.gms.internal.ads.xp;

public final class AdState {
    public static xp lastAd;
}
