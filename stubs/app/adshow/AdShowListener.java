// Stand-in for the ad library's full-screen ad show callback.
package app.adshow;

public interface AdShowListener {
    void onShowed();

    void onDismissed();

    void onError(String message);
}
