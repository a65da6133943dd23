// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the renamed name c2.m1_2.
package c2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class m1_2 extends RecyclerView.ViewHolder {
    public m1_2(View itemView) {
        super(itemView);
    }
}
