// Stand-in for ExoPlayer PlayerControlView's TrackSelectionAdapter (renamed; the first commit's
// player/tracks/TrackSelectionAdapter.java stays out of the build): the host whose popup a track
// click closes.
package player.tracks;

import android.widget.PopupWindow;

public abstract class TrackSelectionAdapter {
    public final Host host;

    protected TrackSelectionAdapter(Host host) {
        this.host = host;
    }

    /** The settings popup holder. */
    public static final class Host {
        public final PopupWindow dialog;

        public Host(PopupWindow dialog) {
            this.dialog = dialog;
        }
    }
}
