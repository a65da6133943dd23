// Stand-in for com.bumptech.glide.request.RequestOptions under the renamed name e5.e_2; hands on to Glide.
package e5;

import com.bumptech.glide.request.RequestOptions;

public final class e_2 {
    public RequestOptions options = new RequestOptions();

    /** diskCacheStrategy(strategy). */
    public e_2 d(r4.n_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return this;
    }
}
