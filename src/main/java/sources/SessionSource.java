/*
 * Exposes a token by direct read, through an observable i_2, or to registered listeners.
 */
package sources;

import g8.i_2;

public interface SessionSource {

    i_2<String> observeToken();
    String getToken();
    void addListener(Listener listener);

    interface Listener {}
}
