/*
 * Lists the files under the app's external files directory at every depth and keeps those
 * TempFileFilter accepts. The list is sorted newest first by last-modified time and posted to
 * files. refresh only calls loadFiles, so a change made elsewhere reaches observers of files only
 * once one of the two is called.
 */
package app.vault;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The files kept in the vault (the app's external files folder, without the temporary statuses).
 * Each refresh posts the current list, so observers of files (the vault grid, the merged list)
 * reload after anything was added, restored, merged, extracted or deleted.
 */
public class VaultViewModel extends AndroidViewModel {
    public final MutableLiveData files = new MutableLiveData();

    public VaultViewModel(Application application) {
        super(application);
    }

    public void loadFiles() {
        ArrayList<File> list = new ArrayList<>();
        // getExternalFilesDir returns null when shared storage is unavailable, and an empty list
        // is then posted.
        File dir = getApplication().getExternalFilesDir(null);
        if (dir != null) {
            collect(dir, list);
        }
        // Newest first
        Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // postValue can be called from any thread and observers get the list on the main thread.
        // If several posts arrive before they run, only the last is delivered.
        files.postValue(list);
    }

    public void refresh() {
        loadFiles();
    }

    private static void collect(File dir, ArrayList<File> list) {
        File[] children = dir.listFiles();
        // listFiles returns null for an unreadable folder or an I/O error; that folder is skipped
        // instead of failing the whole scan.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are searched at every depth but never added themselves; only plain files
            // go through TempFileFilter.
            if (child.isDirectory()) {
                collect(child, list);
            } else if ((Boolean) TempFileFilter.instance.invoke(child)) {
                list.add(child);
            }
        }
    }
}
