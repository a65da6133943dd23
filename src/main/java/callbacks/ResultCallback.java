/*
 * Receives the result of a folder picker for an ImageStatusFragment. On success it takes
 * persistable read and write access to the chosen tree and stores the tree URI in the
 * "11permission" preferences under the key of the same name. It then scans the tree with
 * scanSafTree.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.player.dialogs.ImageStatusFragment;

/**
 * Result of the status-folder picker (kind 13, an ImageStatusFragment): the chosen tree is kept
 * with read and write access, stored under "11permission" and scanned.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ImageStatusFragment fragment = (ImageStatusFragment) owner;
        Intent data = result.getData();
        // Checked before anything else, so a cancelled pick or a result with no URI leaves the
        // stored URI and the permissions untouched.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri treeUri = data.getData();
        // Persisting the grant keeps access to the tree after the app restarts, so the stored URI
        // stays usable later.
        fragment.M().getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // apply writes in the background, and scanSafTree does not wait for the write.
        fragment.M().getSharedPreferences("11permission", Context.MODE_PRIVATE).edit().putString("11permission", treeUri.toString()).apply();
        fragment.scanSafTree(treeUri);
    }
}
