/*
 * Supplies a ViewPager2 with pages from a list of Fragment instances that callers fill through
 * addFragment, keeping a parallel list of tab titles at the same indexes. getItemCount reports the
 * fragment count and createFragment hands back the stored instance for a position, so pages appear
 * in the order they were added. The kind value picks a switch branch, but every branch behaves
 * alike.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * Index i of fragments and index i of titles describe the same page; addFragment keeps the two
     * lists aligned.
     */
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public FragmentTabAdapter(FragmentManager manager, Lifecycle lifecycle, int kind) {
        super(manager, lifecycle);
        this.kind = kind;
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        // Both branches only check that lifecycle is non-null.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                return;
            default:
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                return;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<Fragment> fragmentList = this.fragments;
        switch (this.kind) {
            case 0:
                return fragmentList.size();
            default:
                return fragmentList.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the exact instance stored at that index rather than building a new one. A
        // position at or past the list size throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    public final void addFragment(Fragment fragment, String title) {
        ArrayList<String> titleList = this.titles;
        ArrayList<Fragment> fragmentList = this.fragments;
        // Both kinds behave the same. A fragment that is already added is skipped together with
        // its title, so the two lists stay the same length.
        switch (this.kind) {
            case 0:
                if (fragment.isAdded()) {
                    return;
                }
                fragmentList.add(fragment);
                titleList.add(title);
                return;
            default:
                if (fragment.isAdded()) {
                    return;
                }
                fragmentList.add(fragment);
                titleList.add(title);
                return;
        }
    }
}
