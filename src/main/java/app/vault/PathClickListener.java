package app.vault;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.valrovo.video.downloader.vault.Vault;

import app.media.ActivityVaultBinding;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import network.NetworkUtils;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import app.vault.VaultViewModel;

import app.download3.VideoUtilsKt;

/**
 * Restores, deletes or shares a single vault file path. Every branch hides the card afterwards,
 * whether the action succeeded or not.
 */
public final class PathClickListener implements View.OnClickListener {
    // 0 = restore, 1 = delete, otherwise share
    public final int action;
    public final Vault vault;
    public final String path;

    public PathClickListener(String path, Vault vault, int action) {
        this.action = action;
        this.path = path;
        this.vault = vault;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        String str = this.path;
        Vault vault = this.vault;
        switch (action) {
            case 0: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(str, "$path");
                Intrinsics.checkNotNullParameter(vault, "this$0");
                // Rebuild the original folder from the part of the path after "files"
                String strSubstring = str.substring(StringsKt.indexOf(str, "files", 0, false) + 5);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                File targetDir = new File("/storage/emulated/0/" + new File(strSubstring).getParent());
                // Missing folders on the target path are created before anything is written there.
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                String targetPath = targetDir.getAbsolutePath() + "/" + new File(str).getName();
                // If the same file (same size) already stands at the target, the vault copy is only
                // deleted and nothing is copied; a different file under that name leaves both as they are.
                if (new File(targetPath).exists()) {
                    if (new File(targetPath).length() == new File(str).length() && new File(str).delete()) {
                        VaultViewModel vaultViewModel = vault.viewModel;
                        if (vaultViewModel != null) {
                            vaultViewModel.refresh();
                        }
                    }
                } else {
                    // Otherwise the restore runs on the IO dispatcher. The card below is hidden
                    // without waiting for it to finish.
                    Bridge.launch(NetworkUtils.createScope(Dispatchers.getIO()), null, new RestoreFileCoroutine(vault, targetDir, str, null), 3);
                }
                ActivityVaultBinding activityVaultBinding = vault.binding;
                if (activityVaultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardView) activityVaultBinding.menu).setVisibility(8);
                break;
            }
            case 1: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(str, "$path");
                Intrinsics.checkNotNullParameter(vault, "this$0");
                // If a plain delete fails, deleteMediaFile is used instead.
                if (new File(str).delete()) {
                    VaultViewModel vaultViewModel2 = vault.viewModel;
                    if (vaultViewModel2 != null) {
                        vaultViewModel2.refresh();
                    }
                } else {
                    VideoUtilsKt.deleteMediaFile(vault, str);
                }
                ActivityVaultBinding activityVaultBinding2 = vault.binding;
                if (activityVaultBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardView) activityVaultBinding2.menu).setVisibility(8);
                break;
            }
            default: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(vault, "this$0");
                Intrinsics.checkNotNullParameter(str, "$path");
                VideoUtilsKt.shareFile(vault, str);
                ActivityVaultBinding activityVaultBinding3 = vault.binding;
                if (activityVaultBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardView) activityVaultBinding3.menu).setVisibility(8);
                break;
            }
        }
    }

    /**
     * The two-argument form always builds the share action.
     */
    public PathClickListener(Vault vault, String path) {
        this.action = 2;
        this.vault = vault;
        this.path = path;
    }
}
