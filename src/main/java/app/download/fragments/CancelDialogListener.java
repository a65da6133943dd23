/*
 * Click handler for a cancel button: it cancels the owning UrlFragment's pending quality request,
 * if there is one, and then dismisses that fragment's dialog.
 */
package app.download.fragments;

import android.view.View;

import com.valrovo.video.downloader.DataClasses.DataQualities;

import hd.c0_2;

import xd.b_2;

public final class CancelDialogListener implements View.OnClickListener {
    public final UrlFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UrlFragment urlFragment = this.owner;
        int i = UrlFragment.INITIAL_STATE;
        c0_2.h(urlFragment, "this$0");
        b_2<DataQualities> apiCall = urlFragment.currentCall;
        // The currentCall field is null when no request is pending, so the cancel step is skipped
        // and only the dialog is closed.
        if (apiCall != null) {
            apiCall.cancel();
        }
        urlFragment.getDialog().dismiss();
    }

    public CancelDialogListener(UrlFragment urlFragment) {
        this.owner = urlFragment;
    }
}
