// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the renamed name recycler.RecyclerHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
