// Stand-in for the ad library's banner AdListener: a loaded banner replaces the shimmer in its
// container; a failed one hides the container (and the failure is logged).
package com.google.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import wd.BannerBuilder;
import y7.BannerView;

public final class e_2 extends AdListener {
    private final BannerBuilder builder;
    private final BannerView adView;

    public e_2(BannerBuilder builder, BannerView adView) {
        this.builder = builder;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        builder.container.removeAllViews();
        builder.container.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (builder.listener != null) {
            com.bumptech.glide.EventLogger.logEvent("V4036_" + "bannerFailedToLoad");
        }
        builder.container.setVisibility(View.GONE);
    }
}
