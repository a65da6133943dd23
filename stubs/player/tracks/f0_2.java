// Stand-in for ExoPlayer's PlayerControlView (R8 name player.tracks.f0_2): the player it controls and
// its settings popup (V); b = the synthetic accessor of setPlaybackSpeed.
package player.tracks;

import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public final class f0_2 {
    public final Player player;
    public final PopupWindow V;

    public f0_2(Player player, PopupWindow settingsWindow) {
        this.player = player;
        this.V = settingsWindow;
    }

    public static void b(f0_2 view, float speed) {
        if (view.player != null) {
            view.player.setPlaybackSpeed(speed);
        }
    }
}
