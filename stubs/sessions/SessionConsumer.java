// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): a consumer of session events.
package sessions;

public interface SessionConsumer {
    void accept(Object target);
}
