// Stand-in for Google Mobile Ads' AdSize (width and height in dp; INVALID; the anchored-adaptive flag).
package y7;

/**
 * Unlike AdSize, whose equals compares width, height and format, this stub has no equals, so sizes
 * match only by identity.
 */
public final class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
