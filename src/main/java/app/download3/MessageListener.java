/*
 * Single-method callback that is handed one string value.
 */
package app.download3;

public interface MessageListener {
    void onMessage(String newPath);
}
