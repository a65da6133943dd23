// Stand-in for the DiskCacheStrategy constants under the renamed name r4.o_2 (a = NONE).
package r4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class o_2 {
    public static final n_2 a = new n_2(DiskCacheStrategy.NONE);

    private o_2() {
    }
}
