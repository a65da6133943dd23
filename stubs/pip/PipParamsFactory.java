// Stand-in for the inlined `new PictureInPictureParams.Builder()` (R8 name pip.PipParamsFactory).
package pip;

import android.app.PictureInPictureParams;

public final class PipParamsFactory {
    public static PictureInPictureParams.Builder create() {
        return new PictureInPictureParams.Builder();
    }
}
