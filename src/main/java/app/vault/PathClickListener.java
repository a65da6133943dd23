/*
 * Handles a click on one vault file's menu entry, choosing restore, delete or share by action, and
 * hides the vault menu afterwards in every case. Restore and delete call vault.viewModel.refresh
 * only after a direct delete succeeds, and a null viewModel skips the refresh.
 */
package app.vault;

import android.view.View;

import com.valrovo.video.downloader.vault.Vault;

import app.media.ActivityVaultBinding;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import kotlin.jvm.internal.Intrinsics;

import app.network.NetworkUtils;

import java.io.File;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import app.vault.VaultViewModel;

import app.download3.VideoUtilsKt;

public final class PathClickListener implements View.OnClickListener {
    // 0 = restore, 1 = delete, otherwise share
    public final int action;
    public final Vault vault;
    /**
     * Absolute path of the file inside the vault; restore derives the target folder from the part
     * after the segment files.
     */
    public final String path;

    public PathClickListener(String path, Vault vault, int action) {
        this.action = action;
        this.path = path;
        this.vault = vault;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(path, "$path");
                Intrinsics.checkNotNullParameter(vault, "this$0");
                // Rebuild the original folder from the part of the path after "files"
                String relativePath = path.substring(StringsKt.indexOf(path, "files", 0, false) + 5);
                Intrinsics.checkNotNullExpressionValue(relativePath, "substring(...)");
                File targetDir = new File("/storage/emulated/0/" + new File(relativePath).getParent());
                // Missing parent folders are created; the boolean result of mkdirs is ignored.
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                String targetPath = targetDir.getAbsolutePath() + "/" + new File(path).getName();
                // If the same file (same size) already stands at the target, the vault copy is only
                // deleted and nothing is copied; a different file under that name leaves both as they are.
                if (new File(targetPath).exists()) {
                    if (new File(targetPath).length() == new File(path).length() && new File(path).delete()) {
                        VaultViewModel vaultViewModel = vault.viewModel;
                        if (vaultViewModel != null) {
                            vaultViewModel.refresh();
                        }
                    }
                } else {
                    // The restore runs on the IO dispatcher in its own scope, so the menu below is
                    // hidden before it finishes.
                    Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new RestoreFileCoroutine(vault, targetDir, path, null), 3);
                }
                ActivityVaultBinding activityVaultBinding = vault.binding;
                if (activityVaultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityVaultBinding.menu.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(path, "$path");
                Intrinsics.checkNotNullParameter(vault, "this$0");
                // If a plain delete fails, deleteMediaFile is used instead.
                if (new File(path).delete()) {
                    VaultViewModel vaultViewModel2 = vault.viewModel;
                    if (vaultViewModel2 != null) {
                        vaultViewModel2.refresh();
                    }
                } else {
                    // deleteMediaFile receives the path when File.delete returns false, and this
                    // branch requests no refresh.
                    VideoUtilsKt.deleteMediaFile(vault, path);
                }
                ActivityVaultBinding activityVaultBinding2 = vault.binding;
                if (activityVaultBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityVaultBinding2.menu.setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(vault, "this$0");
                Intrinsics.checkNotNullParameter(path, "$path");
                VideoUtilsKt.shareFile(vault, path);
                ActivityVaultBinding activityVaultBinding3 = vault.binding;
                if (activityVaultBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityVaultBinding3.menu.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Takes its parameters in the opposite order to the main constructor; action 2 falls to the
     * default case, so this listener shares the file.
     */
    public PathClickListener(Vault vault, String path) {
        this.action = 2;
        this.vault = vault;
        this.path = path;
    }
}
