// Bridge for androidx.viewpager2.adapter.FragmentStateAdapter under its R8 name q2.e_2 (a = getItemCount).
package q2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    public abstract int a();

    @Override
    public final int getItemCount() {
        return a();
    }
}
