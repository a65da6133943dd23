/*
 * Finishes restoring a vault file that already sits in targetDir, as a coroutine body: it
 * registers the restored file with scanMediaFile, deletes the vault copy, shows the
 * restore-success toast and refreshes media. Nothing here copies bytes; the target path is rebuilt
 * from targetDir plus the vault file's name.
 */
package app.vault;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.vault.Vault;

import app.coroutines.LambdaImpl;

import app.core.MediaRefresher;

import app.download3.VideoUtilsKt;

import coroutines.context.Completion;

import kotlin.jvm.internal.Intrinsics;

import functions.TwoArgFunction;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import viewmodel.VaultViewModel;

import kotlin.Unit;

public final class RestoreFileJob extends LambdaImpl implements TwoArgFunction {
    public final Vault vault;
    public final File targetDir;
    public final String path;

    public RestoreFileJob(Vault vault, File targetDir, String path, Completion completion) {
        super(2, completion);
        this.vault = vault;
        this.targetDir = targetDir;
        this.path = path;
    }

    @Override // app.coroutines.LambdaImpl
    public final Completion create(Object obj, Completion completion) {
        File targetDir = this.targetDir;
        String path = this.path;
        return new RestoreFileJob(this.vault, targetDir, path, completion);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        RestoreFileJob restoreFileJob = (RestoreFileJob) create((CoroutineScope) obj, (Completion) obj2);
        Unit unit = Unit.INSTANCE;
        restoreFileJob.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String path = this.path;
        // Example: targetDir /storage/emulated/0/Download and path .../files/Download/a.mp4 give
        // /storage/emulated/0/Download/a.mp4.
        File file = new File(this.targetDir.getAbsolutePath() + "/" + new File(path).getName());
        Vault vault = this.vault;
        VideoUtilsKt.scanMediaFile(vault, file);
        // Drop the vault copy once the restored file is registered
        if (new File(path).delete()) {
            VaultViewModel vaultViewModel = vault.viewModel;
            if (vaultViewModel != null) {
                vaultViewModel.refresh();
            }
        }
        // The toast and MediaRefresher run even when the delete failed, so success is reported
        // either way.
        String string = vault.getString(R.string.restoreSuccessfully);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(vault, string);
        MediaRefresher.refresh(vault);
        return Unit.INSTANCE;
    }
}
