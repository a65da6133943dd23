// Stand-in for com.bumptech.glide.RequestManager under the renamed name com.bumptech.glide.n_2; hands on to Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class n_2 {
    private final RequestManager requests;

    public n_2(RequestManager requests) {
        this.requests = requests;
    }

    /** load(path) as a Drawable request. */
    public l_2 m(String path) {
        return new l_2(requests.load(path));
    }

    /** as(Drawable.class); the model comes with z(...). */
    public l_2 k(Class<Drawable> resourceClass) {
        return new l_2(requests.as(resourceClass));
    }
}
