/*
 * Handles the outcome of a multi-permission request and reports it in two ways. It resumes a
 * suspended caller with true or false. On success it can also open targetActivity's class from
 * hostActivity, with an optional "link" extra, and start loading an interstitial. On denial it
 * shows an alert whose allow button goes to AppSettingsListener and whose deny button only
 * dismisses.
 */
package app.download3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.ads3.AdsKt;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    /**
     * Each resume call is guarded by isActive, so a cancelled or already-resumed continuation is
     * not resumed again.
     */
    public final kotlinx.coroutines.CancellableContinuation continuation;
    /**
     * Only its class is used, as the component of the new Intent; the instance itself is never
     * started here.
     */
    public final Activity targetActivity;
    public final Activity hostActivity;
    public final String link;

    public PermissionListener(kotlinx.coroutines.CancellableContinuation continuation, Activity targetActivity, app.base.BaseActivity hostActivity, String link) {
        this.continuation = continuation;
        this.targetActivity = targetActivity;
        this.hostActivity = hostActivity;
        this.link = link;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Continuing the token lets the request go on without a custom rationale; a null token is
        // skipped.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNull(report);
        // Every permission must be granted; a single denial takes the else branch.
        if (report.areAllPermissionsGranted()) {
            if (continuation.isActive()) {
                continuation.resumeWith(true);
            }

            if (targetActivity != null) {
                Intent intent = new Intent(hostActivity, targetActivity.getClass());
                if (link != null) {
                    intent.putExtra("link", link);
                }
                hostActivity.startActivity(intent);
                AdsKt.loadInterstitial(hostActivity);
            }

        } else {
            if (continuation.isActive()) {
                continuation.resumeWith(false);
            }

            // The continuation is resumed with false before this dialog shows, so the waiting
            // caller gets its answer without waiting for the user's choice here.
            new AlertDialog.Builder(hostActivity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(hostActivity.getResources().getString(R.string.StoragePermission))
                    .setMessage(hostActivity.getResources().getString(R.string.StoragePermissionMSG))
                    .setPositiveButton(hostActivity.getResources().getString(R.string.allow), new app.ui.AppSettingsListener(hostActivity))
                    .setNegativeButton(hostActivity.getResources().getString(R.string.deny), DismissListener.INSTANCE)
                    .show();
        }
    }
}
