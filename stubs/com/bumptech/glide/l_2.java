// Stand-in for com.bumptech.glide.RequestBuilder under the renamed name com.bumptech.glide.l_2; hands on to Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class l_2 {
    private RequestBuilder<Drawable> request;

    public l_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    /** load(model). */
    public l_2 z(Object model) {
        request = request.load(model);
        return this;
    }

    /** apply(options). */
    public l_2 t(e5.e_2 options) {
        request = request.apply(options.options);
        return this;
    }

    /** diskCacheStrategy(strategy). */
    public l_2 d(r4.n_2 strategy) {
        request = request.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** skipMemoryCache(true). */
    public l_2 n() {
        request = request.skipMemoryCache(true);
        return this;
    }

    /** into(view). */
    public void x(ImageView view) {
        request.into(view);
    }
}
