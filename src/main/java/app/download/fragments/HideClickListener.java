/*
 * Shared click handler whose kind, fixed at construction, selects the action. Kind 0 hides a
 * UrlFragment's web view card, and any other kind asks a HomeFragment to add a Vimeo entry. The
 * stored target is cast to the fragment type that the kind implies, so passing a mismatched pair
 * fails with a ClassCastException on click.
 */
package app.download.fragments;

import android.view.View;

import androidx.fragment.app.m_2;

import hd.c0_2;

import app.databinding.FragmentBinding;

import app.filter.HomeFragment;

public final class HideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HideClickListener(m_2 fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UrlFragment urlFragment = (UrlFragment) this.target;
                int i = UrlFragment.INITIAL_STATE;
                c0_2.h(urlFragment, "this$0");
                FragmentBinding fragmentBinding = urlFragment.binding;
                // A null binding means the fragment's views are not bound; c0_2.p is given the
                // field name, and if it returns, throw null raises a NullPointerException.
                if (fragmentBinding != null) {
                    fragmentBinding.webviewCard.setVisibility(8);
                    return;
                } else {
                    c0_2.p("binding");
                    throw null;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i2 = HomeFragment.MODE_DEFAULT;
                c0_2.h(homeFragment, "this$0");
                homeFragment.addVimeo();
                return;
        }
    }
}
