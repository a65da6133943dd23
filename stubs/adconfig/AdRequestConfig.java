// Stand-in for Google Mobile Ads' RequestConfiguration (child-directed and under-age tags; -1 = unspecified).
package adconfig;

public final class AdRequestConfig {
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
