/*
 * Dialog click listener that finishes the activity returned by the fragment's h0().
 */
package app.media;

import android.content.DialogInterface;

import androidx.fragment.app.m_2;

import hd.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final FetchDataFragment fragment;

    public FinishOnClickListener(FetchDataFragment fetchDataFragment) {
        this.fragment = fetchDataFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        m_2 fragment = this.fragment;
        int zero = FetchDataFragment.zero;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button index is ignored, so any button that triggers this listener finishes the
        // activity.
        fragment.h0().finish();
    }
}
