// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaCodecUtil.
package codec;

import java.util.regex.Pattern;

public final class CodecSelector {
    public static final Pattern namePattern = Pattern.compile("^\\D?(\\d+)$");
}
