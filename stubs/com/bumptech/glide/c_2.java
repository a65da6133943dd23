// Stand-in for NavHostFragment.findNavController (h) under the R8-merged name com.bumptech.glide.c_2.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

public final class c_2 {
    private c_2() {
    }

    /** The navigation controller of the activity hosting the page. */
    public static r1.x_2 h(Fragment fragment) {
        // Starts from the host activity rather than walking the fragment's parents as
        // NavHostFragment.findNavController does.
        return r1.x_2.of(fragment.requireActivity());
    }
}
