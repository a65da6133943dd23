// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' Thread.Builder.
package common;

import java.util.List;

public final class ThreadInfoBuilder {
    public List frames;
    public String name;
    public int importance;
    public int setFlags;

    /**
     * build() returns this builder without checks, while Crashlytics' builder throws when a
     * required field is unset.
     */
    public Object build() {
        return this;
    }
}
