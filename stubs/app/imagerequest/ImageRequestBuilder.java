// Stand-in for coil.request.ImageRequest.Builder under the renamed name app.imagerequest.ImageRequestBuilder; build() gives the request the loader runs.
package app.imagerequest;

import android.content.Context;

import app.imagetarget.ImageViewTarget;
import app.imagetransition.CrossfadeTransition;

public class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public ImageViewTarget target;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public Object resolvedScale;
    public CrossfadeTransition transitionFactory;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder build() {
        // Returns this builder itself, where Coil builds a separate immutable ImageRequest.
        return this;
    }
}
