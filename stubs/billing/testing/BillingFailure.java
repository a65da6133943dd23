// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): UMP's FormError (error code and message).
package billing.testing;

public final class BillingFailure {
    public final int code;
    public final String message;

    public BillingFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
