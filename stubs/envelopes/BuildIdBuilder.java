// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' BuildIdMappingForArch.Builder.
package envelopes;

public final class BuildIdBuilder {
    public String buildId;
    public String arch;
    public String libraryName;

    /**
     * Returns this without checks; Crashlytics' builder throws on unset required fields.
     */
    public Object build() {
        return this;
    }
}
