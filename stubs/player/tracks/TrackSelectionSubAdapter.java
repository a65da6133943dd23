// Stand-in for ExoPlayer PlayerControlView's audio/text track adapters (renamed): kind 0 reports
// the picked label to the owner's listener.
package player.tracks;

public abstract class TrackSelectionSubAdapter extends TrackSelectionAdapter {
    public final int kind;
    public final Owner owner;

    protected TrackSelectionSubAdapter(Host host, int kind, Owner owner) {
        super(host);
        this.kind = kind;
        this.owner = owner;
    }

    /** The control view that owns the settings list. */
    public static final class Owner {
        public final Listener listener;

        public Owner(Listener listener) {
            this.listener = listener;
        }
    }

    public interface Listener {
        void onTrackSelected(int position, String label);
    }
}
