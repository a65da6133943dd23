/*
 * Handles a click on the "all" tab of the downloads screen. It reads DownloadLists.fileListB once
 * and uses its size to decide whether the native-ad frame is shown and filled or emptied and
 * hidden. It then restyles the toolbar for the current theme, gives the first tab the iconsbg
 * highlight and clears the other ten tab backgrounds. Finally it stores "all" through
 * setCurrentUrl and hands fileListB to the fragment's adapter. The binding is read fresh for every
 * view access, and a null binding or adapter throws before any later step runs.
 */
package app.filter;

import app.download.list.DownloadedVideosAdapter;
import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.q_2;

import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;
import ads.NativeAdLoader;
import databinding.DownloadsBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds no state besides the fragment reference, so one instance can serve repeated clicks.
 */
public final class AllTabClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding, adapter and h0() result every click uses; set once in the
     * constructor and never replaced.
     */
    public final DownloadsFragment fragment;

    @Override
    public final void onClick(View view) {
        DownloadsFragment downloadsFragment = this.fragment;
        // Throws right away if the constructor was given null, before any view is touched.
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        // Shared static list, read once per click; the same reference drives the ad decision below
        // and is later passed to the adapter.
        ArrayList<File> fileList5 = DownloadLists.fileListB;
        // More than four entries shows the ad. With 5 files the frame becomes visible and is
        // filled; with 4 or fewer, including an empty list, it is emptied and hidden.
        if (fileList5.size() > 4) {
            DownloadsBinding downloadsBinding = downloadsFragment.binding;
            if (downloadsBinding == null) {
                // Kotlin's helper throws UninitializedPropertyAccessException here, so the else
                // branch only runs with a bound layout; every later binding read follows the same
                // pattern.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                // Made visible before loadNativeAd is called with this same frame.
                downloadsBinding.frameLayoutNative.setVisibility(View.VISIBLE);
                q_2 activity = downloadsFragment.h0();
                DownloadsBinding downloadsBinding2 = downloadsFragment.binding;
                if (downloadsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    FrameLayout frameLayout = downloadsBinding2.frameLayoutNative;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.frameLayoutNative");
                    // Passes the h0() result and the frame to NativeAdLoader; this is the only
                    // place the click touches ad loading.
                    NativeAdLoader.loadNativeAd(activity, frameLayout);
                }
            }
        } else {
            DownloadsBinding downloadsBinding3 = downloadsFragment.binding;
            if (downloadsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                // Children are removed before hiding, so any views placed by an earlier load are
                // dropped rather than just hidden.
                downloadsBinding3.frameLayoutNative.removeAllViews();
                DownloadsBinding downloadsBinding4 = downloadsFragment.binding;
                if (downloadsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    // 8 is View.GONE: the frame is hidden and takes no layout space.
                    downloadsBinding4.frameLayoutNative.setVisibility(8);
                }
            }
        }
        // Theme is checked on every click, so the toolbar follows a theme change without
        // recreating the listener. Only the light branch also calls applyWindowStyle and forces a
        // white root background; the dark branch changes the toolbar alone.
        if (DownloadUtilsKt.isDarkTheme(downloadsFragment.h0())) {
            DownloadsBinding downloadsBinding5 = downloadsFragment.binding;
            if (downloadsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                downloadsBinding5.toolbarLayout.setBackgroundResource(R.drawable.ic_toolbarnight);
            }
        } else {
            DownloadsBinding downloadsBinding6 = downloadsFragment.binding;
            if (downloadsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                downloadsBinding6.toolbarLayout.setBackgroundResource(R.drawable.ic_toolbarday);
                DownloadUtilsKt.applyWindowStyle(downloadsFragment.h0());
                DownloadsBinding downloadsBinding7 = downloadsFragment.binding;
                if (downloadsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    // "#ffffff" parses to opaque white.
                    downloadsBinding7.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }
        DownloadsBinding downloadsBinding8 = downloadsFragment.binding;
        if (downloadsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            // Highlights this tab with iconsbg. The ten setBackgroundResource(0) calls below
            // remove the background from every other tab, so exactly one tab is marked after the
            // click, whatever was selected before.
            downloadsBinding8.firstTab.setBackgroundResource(R.drawable.iconsbg);
            DownloadsBinding downloadsBinding9 = downloadsFragment.binding;
            if (downloadsBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                downloadsBinding9.secondTab.setBackgroundResource(0);
                DownloadsBinding downloadsBinding10 = downloadsFragment.binding;
                if (downloadsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    downloadsBinding10.thirdTab.setBackgroundResource(0);
                    DownloadsBinding downloadsBinding11 = downloadsFragment.binding;
                    if (downloadsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        downloadsBinding11.fourthTab.setBackgroundResource(0);
                        DownloadsBinding downloadsBinding12 = downloadsFragment.binding;
                        if (downloadsBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            downloadsBinding12.fifthTab.setBackgroundResource(0);
                            DownloadsBinding downloadsBinding13 = downloadsFragment.binding;
                            if (downloadsBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                downloadsBinding13.sixthTab.setBackgroundResource(0);
                                DownloadsBinding downloadsBinding14 = downloadsFragment.binding;
                                if (downloadsBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    downloadsBinding14.seventhTab.setBackgroundResource(0);
                                    DownloadsBinding downloadsBinding15 = downloadsFragment.binding;
                                    if (downloadsBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    } else {
                                        downloadsBinding15.eighthTab.setBackgroundResource(0);
                                        DownloadsBinding downloadsBinding16 = downloadsFragment.binding;
                                        if (downloadsBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        } else {
                                            downloadsBinding16.ninthTab.setBackgroundResource(0);
                                            DownloadsBinding downloadsBinding17 = downloadsFragment.binding;
                                            if (downloadsBinding17 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            } else {
                                                downloadsBinding17.tenthTab.setBackgroundResource(0);
                                                DownloadsBinding downloadsBinding18 = downloadsFragment.binding;
                                                if (downloadsBinding18 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                } else {
                                                    downloadsBinding18.eleventhTab.setBackgroundResource(0);
                                                    // Stores "all" as the current key; the single-list
                                                    // tab listeners store "others" instead.
                                                    DownloadUtilsKt.setCurrentUrl("all");
                                                    DownloadedVideosAdapter downloadedVideosAdapter = downloadsFragment.adapter;
                                                    if (downloadedVideosAdapter == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    } else {
                                                        // Adapter gets the same fileListB checked above. A
                                                        // null adapter throws instead, after every
                                                        // background has already been changed.
                                                        downloadedVideosAdapter.setFiles(fileList5);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the fragment for later clicks; nothing is checked until onClick runs.
     */
    public AllTabClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
