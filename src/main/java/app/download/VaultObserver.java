/*
 * Dispatches LiveData changes to a screen chosen by kind, and ignores the value itself. Kinds 2
 * and 4 restart their screen's loader. Every other kind is treated as the status tab and rebuilds
 * its grid straight from the files on disk.
 */
package app.download;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import app.merge.LoadMergeCoroutineKt;
import app.player.dialogs.VideoStatusFragment;
import app.vault.LoadVaultFilesJob;
import com.valrovo.video.downloader.merge.Merge;
import com.valrovo.video.downloader.vault.Vault;
import app.ui2.DownloadsAdapter;
import ui.binding.LoadingLayoutBinding;

/**
 * One observer class for several screens, picked by kind. 2: Merge, 4: Vault (both observe the
 * vault's VaultViewModel.files). 5: the WhatsApp video tab; once the
 * statuses are copied into temp.statuses it lists the videos there.
 */
public final class VaultObserver implements Observer<Object> {
    public final int kind;
    /**
     * Must be a Merge for kind 2, a Vault for kind 4 and a VideoStatusFragment otherwise. A
     * mismatch throws a ClassCastException in onChanged.
     */
    public final Object owner;

    public VaultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                // Merge: the files changed, so the list of merged videos is loaded again
                LoadMergeCoroutineKt.startLoadMerge((Merge) owner);
                return;
            case 4:
                // Vault: the grid, its empty text, loader and ad follow the vault folder
                new LoadVaultFilesJob((Vault) owner, null).invoke(null, null);
                return;
            default: {
                VideoStatusFragment fragment = (VideoStatusFragment) owner;
                LoadingLayoutBinding binding = fragment.binding;
                Context context = fragment.M();
                ArrayList<File> videos = new ArrayList<>();
                // getExternalFilesDir can return null when shared storage is unavailable, and
                // listFiles returns null for a missing folder; both leave the list empty. Only
                // names ending exactly in ".mp4" are kept.
                File dir = context.getExternalFilesDir("temp.statuses/");
                File[] files = dir != null ? dir.listFiles() : null;
                if (files != null) {
                    for (File file : files) {
                        if (file.getName().endsWith(".mp4")) {
                            videos.add(file);
                        }
                    }
                }
                binding.emptyText.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                // A new layout manager and adapter are set on every change, so the three-column
                // grid always shows a freshly read list.
                binding.listView.setLayoutManager(new GridLayoutManager(context, 3));
                binding.listView.setAdapter(new DownloadsAdapter(2, context, videos));
            }
        }
    }
}
