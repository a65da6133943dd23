/*
 * Runnable that sets the owning CommonDownloadFragment's model showLoading value to TRUE for its
 * observers.
 */
package app.download.fragments;

import hd.c0_2;

public final class LoadingShower implements Runnable {
    public final CommonDownloadFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        CommonDownloadFragment commonDownloadFragment = this.fragment;
        c0_2.h(commonDownloadFragment, "this$0");
        commonDownloadFragment.getModel().showLoading.i(Boolean.TRUE);
    }

    public LoadingShower(CommonDownloadFragment commonDownloadFragment) {
        this.fragment = commonDownloadFragment;
    }
}
