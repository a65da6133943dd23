// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under the renamed name r4.n_2.
package r4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class n_2 {
    public final DiskCacheStrategy strategy;

    public n_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
