// Stand-in for the ad library's native card listener: told when the native ad has loaded (it never does).
package app.ads3;

public interface NativeCardListener {
    default void onAdLoaded() {
    }
}
