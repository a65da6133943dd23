// Stand-in for com.bumptech.glide.Glide (with) under the renamed name com.bumptech.glide.b_2; hands on to Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context). */
    public static n_2 e(Context context) {
        return new n_2(Glide.with(context));
    }
}
