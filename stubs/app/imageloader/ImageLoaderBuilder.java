// Stand-in for coil.ImageLoader.Builder under the renamed name app.imageloader.ImageLoaderBuilder.
package app.imageloader;

import android.content.Context;

public class ImageLoaderBuilder {
    public final Context context;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public h3.n_2 build() {
        return new h3.n_2(context.getApplicationContext());
    }
}
