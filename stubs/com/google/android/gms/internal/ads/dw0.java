// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): an object encoder (encode to a stream).
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.OutputStream;

public class dw0 {
    public void encode(Object value, OutputStream stream) throws IOException {
    }
}
