// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): the message envelope encoder.
package envelopes;

import com.google.android.gms.internal.ads.dw0;

public final class EnvelopeEncoding {
    public static final dw0 encoder = new dw0();
}
