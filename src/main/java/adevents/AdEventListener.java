/*
 * A native-ad error listener whose onError ignores the message for every kind, so a failed ad
 * changes nothing on screen.
 */
package adevents;

import app.nativead.ErrorListener;

/**
 * R8-merged native-ad error listener. Kind 1 is the language screen's: a native ad that is not
 * shown needs nothing more there.
 */
public final class AdEventListener implements ErrorListener {
    public final int kind;

    public AdEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(String message) {
    }
}
