// Stand-in for coil.ImageLoader.Builder under the renamed name h3.h_2 (c = components, a() = build).
package h3;

import android.content.Context;

public final class h_2 extends app.imageloader.ImageLoaderBuilder {
    public Object c;

    public h_2(Context context) {
        super(context);
    }

    public n_2 a() {
        return build();
    }
}
