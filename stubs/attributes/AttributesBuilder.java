// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): AudioAttributes.Builder.
package attributes;

import app.media.BundleConvertible;

public final class AttributesBuilder {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int capturePolicy = 1;
    public int spatialization;

    public AttributesBuilder(int kind) {
    }

    public BundleConvertible build() {
        return new BundleConvertible() {
        };
    }
}
