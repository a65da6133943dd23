/*
 * ViewPager2 adapter that serves fragments from a list filled by addFragment. The page count is
 * the list size, and page n returns the fragment at index n, which is the (n+1)th one added.
 */
package app.download.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hd.c0_2;

import java.util.ArrayList;

public final class StatusPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override 
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    public StatusPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Adding here sends no change notification, so a pager already showing pages does not learn of
     * the new one.
     */
    public final void addFragment(Fragment fragment) {
        c0_2.h(fragment, "fragment");
        fragments.add(fragment);
    }
}
