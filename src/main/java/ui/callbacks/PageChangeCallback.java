/*
 * Keeps playback tied to the selected page: on each selection it walks the pager's attached pages,
 * starts the one whose adapter position matches and pauses the rest.
 */
package ui.callbacks;

import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.MediaAdapter;

import com.valrovo.video.downloader.trenzy.Trenzy;

import videofeed.VideoViewHolder;

/**
 * Trenzy pager: only the page in view plays; the pages beside it pause.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Trenzy trenzy;
    public final MediaAdapter adapter;

    public PageChangeCallback(Trenzy trenzy, MediaAdapter adapter) {
        this.trenzy = trenzy;
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; this reads it
        // directly to reach the page holders.
        RecyclerView pages = (RecyclerView) ((ViewPager2) trenzy.binding.viewPager).getChildAt(0);
        // Only attached pages are visited, so a page already recycled out of view is neither
        // started nor paused.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            VideoViewHolder holder = (VideoViewHolder) pages.getChildViewHolder(page);
            VideoView video = (VideoView) holder.binding.l;
            if (holder.getAdapterPosition() == position) {
                video.start();
            } else {
                video.pause();
            }
        }
    }
}
