// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaItem.RequestMetadata.Builder.
package holders;

import android.net.Uri;
import android.os.Bundle;

public final class ValueHolder {
    public Uri uri;
    public String text;
    public Bundle extras;

    public ValueHolder(int kind) {
    }
}
