// Stand-in for the ad library's banner configuration: host activity, container, ad unit, shimmer
// placeholder settings, listener and banner type.
package wd;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.BannerType;
import app.ads.ColorTheme;
import app.ads3.AdsListener;

public final class BannerBuilder {
    public final Activity activity;
    public final FrameLayout container;
    public final String adUnitId;
    public boolean shimmerEnabled;
    public ColorTheme shimmerTheme;
    public String shimmerColor;
    public AdsListener listener;
    public BannerType bannerType = BannerType.Banner;

    public BannerBuilder(Activity activity, FrameLayout container, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }
}
