// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): a Transformer to bytes.
package transform;

public interface ByteTransformer {
    Object apply(Object value);
}
