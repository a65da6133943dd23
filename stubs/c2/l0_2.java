// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under the renamed name c2.l0_2: a bridge whose RecyclerView callbacks call the renamed methods the app overrides (a count, f bind, g create, d notify).
package c2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class l0_2 extends RecyclerView.Adapter<m1_2> {
    /** getItemCount. */
    public abstract int a();

    /** onBindViewHolder. */
    public abstract void f(m1_2 holder, int position);

    /** onCreateViewHolder. */
    public abstract m1_2 g(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }
}
