/*
 * Callback reporting that something was shown, or failed with a message.
 */
package app.callback;

public interface StatusListener {

    void onShowed();

    void onError(String error);
}
