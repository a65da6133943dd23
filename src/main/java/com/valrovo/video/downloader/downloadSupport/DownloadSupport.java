/*
 * Builds the download support screen from its layout and throws a NullPointerException naming the
 * first required view it cannot find. It then sets up the toolbar with a black-tinted back icon
 * and logs open and connectivity events. Offline, it hides the progress bar and shows a
 * no-internet dialog; online, it requests the screen's cards through the shared Retrofit instance
 * and hands the response to ApiCallback on the main thread. onDownload checks the subscription
 * before starting a download, and the banner ad, when set, follows the activity's resume and
 * pause.
 */
package com.valrovo.video.downloader.downloadSupport;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.AdsKt;
import api.RetrofitProvider;
import api.VideoApiService;
import app.network2.ApiCallback;
import app.ui.DialogHelper;
import gate.ScreenGate;
import app.adapters.DownloadListener;
import app.download3.VideoUtilsKt;

import network.HttpClient;
import network.TimeoutBuilder;

import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import app.network.NetworkUtils;

import app.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import prefs.LanguageUtil;

import clicks.NavigationClickListener;

import binding.ServerListBinding;

import support.SupportDownloadListener;

import androidx.core.graphics.drawable.DrawableCompat;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.binding.ItemListBinding;

import y7.BannerView;

/**
 * Download support screen: loads its cards from the server and starts downloads.
 */
public final class DownloadSupport extends BaseActivity implements DownloadListener, SupportDownloadListener {

    public ServerListBinding binding;

    /**
     * May be null; onResume and onPause forward to it only when it is set.
     */
    public BannerView bannerAd;

    public ItemListBinding downloadButtonHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_download_support, null, false);
        // Id of the next required view, reported if it is missing from the layout
        int missingId = R.id.adDownloadSupport;
        // missingId is set before each lookup, so the exception below names the first view the
        // layout lacks.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adDownloadSupport);
        if (adContainer != null) {
            missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, R.id.loading);
            if (loading != null) {
                missingId = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
                if (recycler != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {
                        binding = new ServerListBinding((RelativeLayout) root, adContainer, loading, recycler, toolbar, 11);
                        setContentView(binding.getRoot());

                        setSupportActionBar((Toolbar) binding.toolbar);
                        // The up button is enabled only when an action bar exists after
                        // setSupportActionBar.
                        if(getSupportActionBar()!=null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(8, DownloadSupport.this));
                        // The back drawable is tinted black and set as the toolbar's navigation
                        // icon.
                        Drawable upArrow = getDrawable(R.drawable.ic_back);
                        DrawableCompat.setTint(upArrow, Color.BLACK);
                        ((Toolbar) binding.toolbar).setNavigationIcon(upArrow);


                        EventLogger.logEvent("V4036_" + "DownloadSupportOpenedTotal");
                        if (NetworkUtils.isConnected(DownloadSupport.this)) {
                            EventLogger.logEvent("V4036_" + "DownloadSupportWithInternetTotal");
                        } else {
                            EventLogger.logEvent("V4036_" + "DownloadSupportWithoutInternetTotal");
                        }

                      // Connectivity is checked again here, separately from the logging check
                      // above, and this result decides whether a request is made at all.
                      if(!NetworkUtils.isConnected(DownloadSupport.this)) {
                          ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                          DialogHelper.showNoInternetDialog(DownloadSupport.this);
                      } else {
                          EventLogger.logEvent("V4036_" + "DownloadSupportApiHitTotal");
                          TimeoutBuilder timeoutBuilder = new TimeoutBuilder();
                          timeoutBuilder.setTimeout(TimeUnit.MINUTES);
                          HttpClient httpClient = new HttpClient(timeoutBuilder);
                          // RetrofitProvider.retrofit is shared and built only once. Later opens
                          // reuse it, so the httpClient built on those opens is not used by it.
                          if (RetrofitProvider.retrofit == null) {
                              // Callbacks are posted to a main-looper Handler, so ApiCallback runs
                              // on the UI thread; the base URL and Gson instance come from
                              // RetrofitProvider.
                              RetrofitProvider.retrofit = new Retrofit.Builder().baseUrl(RetrofitProvider.baseUrl()).client(httpClient)
                                      .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                                      .addConverterFactory(GsonConverterFactory.create(RetrofitProvider.gson)).build();
                          }
                          Retrofit retrofit = RetrofitProvider.retrofit;
                          // Each step is null-checked, so if any is null no request is sent and
                          // nothing is shown to the user.
                          VideoApiService apiService = null;
                          if (retrofit != null) {
                              apiService = retrofit.create(VideoApiService.class);
                          }
                          Call call = null;
                          if (apiService != null) {
                              // The card path is relative and resolved against the Retrofit base
                              // URL.
                              call = apiService.fetchCards("Video_Downloader/UI_Cards_API/old_vd_screen.php");
                          }
                          if (call != null) {
                              // The request runs asynchronously; ApiCallback receives this
                              // activity and the value 0.
                              call.enqueue(new ApiCallback(DownloadSupport.this, 0));
                          }
                      }
                        // Returning skips the missing-view exception, which is reached only when a
                        // lookup failed.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.onResume();
        ScreenGate.instance.onScreenResumed();
    }

    /**
     * The banner is paused before the activity's super call, mirroring onResume, where it resumes
     * after it.
     */
    @Override
    public final void onPause() {
        if (bannerAd != null) bannerAd.onPause();
        super.onPause();
    }

    /**
     * A premium item for a non-subscriber only shows the premium prompt and returns; with
     * isPremium false the download goes ahead whatever the subscription.
     */
    @Override
    public final void onDownload(String url, String title, String thumbnail, String size, String source, boolean isPremium) {
        if (!LanguageUtil.isSubscribed(this) && isPremium) {
            ScreenGate.instance.showPremiumPrompt(DownloadSupport.this);
            return;
        }
         EventLogger.logEvent("V4036_" + "DownloadSupportTotalDownloaded");


            // The source argument is not passed on; afterwards the holder's thumbnail view is
            // clicked only when both the holder and the view exist.
            VideoUtilsKt.downloadVideo(DownloadSupport.this, url, title, thumbnail, size);
            if (downloadButtonHolder != null) {
                View dismissControl = downloadButtonHolder.thumbnail;
                if (dismissControl != null) {
                    dismissControl.performClick();
                }
            }

        // An interstitial load follows every download that passed the premium check.
        AdsKt.loadInterstitial(DownloadSupport.this);
    }

}
