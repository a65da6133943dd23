/*
 * Toggles playback of a feed page on each finished tap and records the result in the holder shared
 * with the prepared listener.
 */
package videofeed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.adapters.MediaAdapter;
import app.util.AdapterHolder;

/**
 * A tap on a feed video pauses it (the play icon shows) or plays it again. The shared holder
 * keeps whether the user paused it, so the prepared listener does not restart it.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final AdapterHolder paused;
    public final MediaAdapter adapter;
    public final VideoViewHolder holder;

    public VideoTouchListener(AdapterHolder paused, MediaAdapter adapter, VideoViewHolder holder) {
        this.paused = paused;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every touch event is consumed so the gesture stays with this view, but only ACTION_UP
        // toggles; a down or move alone changes nothing.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        VideoView video = (VideoView) holder.binding.l;
        ImageView playPause = (ImageView) holder.binding.e;
        if (video.isPlaying()) {
            video.pause();
            playPause.setVisibility(View.VISIBLE);
            // Stored as a boxed Boolean so the prepared listener can tell a user pause apart from
            // the unset null state.
            paused.L = Boolean.TRUE;
        } else {
            video.start();
            playPause.setVisibility(View.GONE);
            paused.L = Boolean.FALSE;
        }
        return true;
    }
}
