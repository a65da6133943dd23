/*
 * Handles taps on two screens, chosen by type. Type 0 treats target as a BrowseFragment and opens
 * VideoPlayer with the URL of the first quality in DownloadUtilsKt.selectedQuality. Any other type
 * treats target as a DownloadsFragment, logs an analytics event and opens TrimActivity. Both paths
 * report the opened screen to NativeAdLoader after starting the activity.
 */
package browse;

import app.ui.DownloadUtilsKt;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.m_2;

import com.valrovo.video.downloader.DataClasses.DataQualities;
import com.valrovo.video.downloader.DataClasses.data;
import com.valrovo.video.downloader.activities.TrimActivity;
import com.valrovo.video.downloader.activities.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.filter.DownloadsFragment;
import ads.NativeAdLoader;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * The type must match the fragment's class: 0 needs a BrowseFragment and anything else needs a
     * DownloadsFragment, or the cast in onClick throws ClassCastException.
     */
    public ActionClickListener(m_2 fragment, int type) {
        this.type = type; // Store the type
        this.target = fragment; // Store the fragment instance
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Plays the first available quality of the selected video
                BrowseFragment browseFragment = (BrowseFragment) target;
                int position = browseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(browseFragment, "this$0");
                Intent intent = new Intent(browseFragment.o(), VideoPlayer.class);
                DataQualities dataQualities = DownloadUtilsKt.selectedQuality;
                ArrayList<data> qualities;
                data firstQuality;
                // The URL is null when no quality is selected, the list is null or empty, or its
                // first entry is null.
                String url = (dataQualities == null || (qualities = dataQualities.getData()) == null || qualities.isEmpty() || (firstQuality = qualities.get(0)) == null) ? null : firstQuality.getUrl();
                // The extra is put even when url is null, so VideoPlayer can receive a null
                // "videoData" value.
                intent.putExtra("videoData", url);
                browseFragment.s0(intent);
                NativeAdLoader.onScreenOpened(browseFragment.i0());
                break;
            }
            // Every type other than 0 lands here.
            default: {
                // Opens the trim screen
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                int position = downloadsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
                DownloadUtilsKt.logAnalyticsEvent("Trim_Activity");
                // The shared currentUrl is set to "trim" before TrimActivity is started.
                DownloadUtilsKt.currentUrl = "trim";
                downloadsFragment.s0(new Intent(downloadsFragment.i0(), TrimActivity.class));
                NativeAdLoader.onScreenOpened(downloadsFragment.i0());
                break;
            }
        }
    }
}
