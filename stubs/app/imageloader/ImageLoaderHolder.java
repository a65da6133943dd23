// Stand-in for coil.Coil (the shared ImageLoader singleton and its lock) under the renamed name app.imageloader.ImageLoaderHolder.
package app.imageloader;

public final class ImageLoaderHolder {
    public static h3.n_2 imageLoader;
    public static final Object lock = new Object();

    private ImageLoaderHolder() {
    }
}
