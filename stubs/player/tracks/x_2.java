// Stand-in for ExoPlayer's PlayerControlView.PlaybackSpeedAdapter (R8 name player.tracks.x_2): the speed
// rows of the settings popup (e speeds, f selected index, g the control view); a row click is
// ui.adapters.ItemClickListener kind 1.
package player.tracks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c2.m1_2;
import ui.adapters.ItemClickListener;

public final class x_2 extends RecyclerView.Adapter<m1_2> {
    public final float[] e;
    public int f;
    public final f0_2 g;

    public x_2(f0_2 controlView, float[] speeds, int selectedIndex) {
        this.g = controlView;
        this.e = speeds;
        this.f = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return e.length;
    }

    @Override
    public m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(32, 24, 32, 24);
        return new m1_2(row);
    }

    @Override
    public void onBindViewHolder(m1_2 holder, int position) {
        ((TextView) holder.itemView).setText(e[position] + "x");
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }
}
