/*
 * Handles a returned activity result for FetchDataFragment: a result other than OK finishes the
 * activity, and an OK result with a data URI keeps access to that URI, saves it and starts a scan
 * of it.
 */
package app.media;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import hd.Intrinsics;

public final class PermissionResultCallback implements b_2 {

    public final FetchDataFragment fragment;

    public PermissionResultCallback(FetchDataFragment fetchDataFragment) {
        this.fragment = fetchDataFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void b(Object obj) {
        FetchDataFragment fetchDataFragment = this.fragment;
        a_2 result = (a_2) obj;
        int zero = FetchDataFragment.zero;
        Intrinsics.checkNotNullParameter(fetchDataFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is the value of Activity.RESULT_OK, so a cancel or any other code ends the activity.
        if (result.t != -1) {
            fetchDataFragment.h0().finish();
            return;
        }
        Intent intent = result.u;
        Uri data = intent != null ? intent.getData() : null;
        // An OK result without a data URI does nothing.
        if (data != null) {
            // Flag 3 combines the read (1) and write (2) URI grant flags, so the permission
            // outlives the current process.
            fetchDataFragment.i0().getContentResolver().takePersistableUriPermission(data, 3);
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "requiredValue.toString()");
            // Mode 0 is MODE_PRIVATE; the URI string is stored under "permissionCheck" in the
            // "permission" file.
            SharedPreferences sharedPreferences = fetchDataFragment.h0().getSharedPreferences("permission", 0);
            Intrinsics.checkNotNull(sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("permissionCheck", uri);
            // commit writes synchronously, so the value is on disk before scanStatusTree runs.
            edit.commit();
            fetchDataFragment.scanStatusTree(data);
        }
    }
}
