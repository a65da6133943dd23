/*
 * Base list adapter for track selection. Row 0 is an extra "auto" or "none" row, followed by one
 * row per TrackInfo in tracks. Each row is inflated into a TrackViewHolder and filled by bindRow.
 * bindRow reads the host dialog's player track parameters to set the check mark and attaches a
 * listener that changes the selection.
 */
package player.tracks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import app.media.MediaPlayer;
import player.selection.TrackParameters;
import player.source.TrackSet;
import recycler.RecyclerHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TrackSelectionAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    public final TrackSelectionDialog host;
    public List tracks = new ArrayList();

    public TrackSelectionAdapter(TrackSelectionDialog dialog) {
         host = dialog;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows at all, not even row 0; otherwise there is one extra row, so
        // 3 tracks give 4 rows.
        return this.tracks.isEmpty() ? 0 : this.tracks.size() + 1;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new TrackViewHolder(view);
    }

    /**
     * Binds nothing when the host has no player, leaving the recycled row's old content.
     */
    public void bindRow(TrackViewHolder holder, int position) {
        MediaPlayer player = this.host.player;

        if (player == null) {
            return;
        }

        View itemView = holder.itemView;
        View checkView = holder.checkView;
        TextView titleView = holder.titleView;

        // Row 0 casts this adapter to TrackSelectionSubAdapter; kind 0 gives the "auto" row and
        // any other kind gives the "none" row.
        if (position == 0) {
            TrackSelectionSubAdapter subAdapter = (TrackSelectionSubAdapter)this;
            switch(subAdapter.kind) {
                case 0: {
                    titleView.setText(R.string.exo_track_selection_auto);
                    MediaPlayer ownerPlayer = subAdapter.owner.player;
                    TrackParameters ownerParams = ownerPlayer.getTrackParameters();
                    // 4 is View.INVISIBLE, which hides the check mark but keeps its space in the
                    // layout.
                    checkView.setVisibility(subAdapter.isTrackAuto(ownerParams) ? View.VISIBLE : 4);
                    itemView.setOnClickListener(new RowClickListener(0, subAdapter));
                    break;
                }

                default: {
                    titleView.setText(R.string.exo_track_selection_none);
                    // The "none" check starts visible (0) and is hidden at the first listed track
                    // whose trackSupported flag is true.
                    int visibility = 0;
                    Iterator trackIterator = subAdapter.tracks.iterator();

                    while (trackIterator.hasNext()) {
                        TrackInfo selectInfo = (TrackInfo)trackIterator.next();
                        if (selectInfo.group.trackSupported[selectInfo.trackIndex]) {
                            visibility = 4;
                            break;
                        }
                    }

                    checkView.setVisibility(visibility);
                    itemView.setOnClickListener(new RowClickListener(2, subAdapter));
                    break;
                }
            }
        } else {
            // Minus one skips row 0, so position 1 reads tracks.get(0).
            TrackInfo currentinfo = (TrackInfo)this.tracks.get(position - 1);
            TrackSet group = currentinfo.group.trackGroup;
            TrackParameters params = player.getTrackParameters();
            // A row is checked when its group has any override and this track's trackSupported
            // flag is true; the override's own track indices are not compared.
            boolean hasSelection = params.overrides.get(group) != null && currentinfo.group.trackSupported[currentinfo.trackIndex];

            // Action 0 makes a click apply an override for this group and track.
            ClickHandler action = new ClickHandler(this, player, group, currentinfo, 0);
            titleView.setText(currentinfo.label);
            checkView.setVisibility(hasSelection ? View.VISIBLE : 4);
            itemView.setOnClickListener(action);

        }
    }
}
