// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' BinaryImage.Builder.
package common;

public final class BinaryImageBuilder {
    public long baseAddress;
    public String name;
    public String uuid;
    public long size;
    public int setFlags;

    /**
     * This returns the builder itself with no check. Crashlytics' builder makes a BinaryImage and
     * throws when a required field is unset.
     */
    public Object build() {
        return this;
    }
}
