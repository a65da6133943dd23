// Stand-in for coil.request.ImageRequest.Builder under the renamed name r3.i_2 (c data, d target, n transition, M/N/O resolved values, a() = build).
package r3;

import android.content.Context;

import app.imagerequest.ImageRequestBuilder;
import app.imagetarget.ImageViewTarget;
import app.imagetransition.CrossfadeTransition;

public final class i_2 extends ImageRequestBuilder {
    public Object c;
    public ImageViewTarget d;
    public CrossfadeTransition n;
    public Object M;
    public Object N;
    public Object O;

    public i_2(Context context) {
        super(context);
    }

    public ImageRequestBuilder a() {
        data = c;
        target = d;
        transitionFactory = n;
        resolvedLifecycle = M;
        resolvedSizeResolver = N;
        resolvedScale = O;
        return build();
    }
}
