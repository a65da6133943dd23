// Stand-in for coil.ImageLoader under the renamed name h3.n_2: enqueued requests are loaded by Glide into their image view.
package h3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;

import app.imagerequest.ImageRequestBuilder;

public class n_2 {
    public final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    public void enqueue(ImageRequestBuilder request) {
        // A request with no target is dropped here, while Coil still runs it and loads the image
        // into its caches.
        if (request.target == null) {
            return;
        }
        RequestBuilder<Drawable> load = Glide.with(request.target.view).load(request.data);
        if (request.transitionFactory != null) {
            load = load.transition(DrawableTransitionOptions.withCrossFade(request.transitionFactory.durationMillis));
        }
        load.into(request.target.view);
    }

    /** enqueue(request). */
    public void b(ImageRequestBuilder request) {
        enqueue(request);
    }
}
