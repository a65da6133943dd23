/*
 * Holds the title and check-mark views of one track-selection row, found by id. Below SDK 26 the
 * row view is also made focusable.
 */
package player.tracks;

import android.view.View;
import android.widget.TextView;

import com.valrovo.video.downloader.R;

import player.util.Platform;
import recycler.RecyclerHolder;

public final class TrackViewHolder extends RecyclerHolder {
    public final TextView titleView;
    public final View checkView;

    public TrackViewHolder(View view) {
        super(view);
        if (Platform.SDK_INT < 26) {
            view.setFocusable(true);
        }
        titleView = view.findViewById(R.id.exo_text);
        checkView = view.findViewById(R.id.exo_check);
    }
}
