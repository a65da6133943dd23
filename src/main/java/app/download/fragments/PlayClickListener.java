/*
 * Shared click handler whose kind selects the action. Kind 0 starts the VideoPlayer activity from
 * a UrlFragment, passing a URL taken from the currently selected quality list, and then calls
 * NativeAdLoader.load. Any other kind asks a HomeFragment to add a Likee entry. The target is cast
 * to the fragment type that the kind implies.
 */
package app.download.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.m_2;

import com.valrovo.video.downloader.DataClasses.DataQualities;
import com.valrovo.video.downloader.DataClasses.data;
import com.valrovo.video.downloader.activities.VideoPlayer;

import hd.c0_2;

import java.util.ArrayList;

import ads.NativeAdLoader;

import app.filter.HomeFragment;

import app.ui.DownloadUtilsKt;

public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayClickListener(m_2 fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UrlFragment urlFragment = (UrlFragment) this.target;
                int i = UrlFragment.INITIAL_STATE;
                c0_2.h(urlFragment, "this$0");
                Intent intent = new Intent(urlFragment.o(), VideoPlayer.class);
                DataQualities dataQualities = DownloadUtilsKt.selectedQuality;
                // A null selected quality yields null here, and that value goes to c0_2.d before
                // get(0) is reached; on an empty list, get(0) throws IndexOutOfBoundsException.
                ArrayList<data> data = dataQualities != null ? dataQualities.getData() : null;
                c0_2.d(data);
                data data2 = data.get(0);
                String url = null;
                // mp4 entries are played from the first quality, others from the second
                if (gd.e_2.D(data2 != null ? data2.getType() : null, "mp4", false, 2)) {
                    // The selection is read again rather than reusing data, and each step is
                    // null-checked, so url stays null if any link in the chain is missing.
                    DataQualities current = DownloadUtilsKt.selectedQuality;
                    if (current != null) {
                        ArrayList<data> qualities = current.getData();
                        if (qualities != null) {
                            data quality = qualities.get(0);
                            if (quality != null) {
                                url = quality.getUrl();
                            }
                        }
                    }
                } else {
                    DataQualities current = DownloadUtilsKt.selectedQuality;
                    if (current != null) {
                        ArrayList<data> qualities = current.getData();
                        if (qualities != null) {
                            // Index 1 needs at least two entries, so a list holding a single
                            // non-mp4 entry throws IndexOutOfBoundsException here.
                            data quality = qualities.get(1);
                            if (quality != null) {
                                url = quality.getUrl();
                            }
                        }
                    }
                }
                // The url may be null, in which case the videoData extra is stored as a null
                // String.
                intent.putExtra("videoData", url);
                urlFragment.s0(intent);
                NativeAdLoader.load(urlFragment.i0());
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i2 = HomeFragment.MODE_DEFAULT;
                c0_2.h(homeFragment, "this$0");
                homeFragment.addLikee();
                return;
        }
    }
}
