/*
 * Copies one vault file into targetDir under the same file name, then posts RestoreFileTask to the
 * vault's UI thread. The copy runs in invokeSuspend. create gives each run a fresh instance with
 * the same vault, target folder and path, and invoke builds one and runs it at once. When the copy
 * throws, the half-written target is deleted and RestoreFileTask never runs, so the vault copy is
 * left as it was.
 */
package app.vault;

import com.valrovo.video.downloader.vault.Vault;

import app.coroutines.LambdaImpl;

import coroutines.context.Completion;

import functions.TwoArgFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Restore of one vault file, run on the IO dispatcher: copies the file back into targetDir, then
 * RestoreFileTask (scan, drop the vault copy, refresh, toast) runs on the main thread. A failed copy
 * keeps the vault copy.
 */
public final class RestoreFileCoroutine extends LambdaImpl implements TwoArgFunction {
    public final Vault vault;
    public final File targetDir;
    public final String path;

    public RestoreFileCoroutine(Vault vault, File targetDir, String path, Completion completion) {
        super(2, completion);
        this.vault = vault;
        this.targetDir = targetDir;
        this.path = path;
    }

    @Override // app.coroutines.LambdaImpl
    public final Completion create(Object obj, Completion completion) {
        // A new instance per run keeps each restore's completion separate while reusing the
        // captured fields.
        return new RestoreFileCoroutine(this.vault, this.targetDir, this.path, completion);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs straight away on the calling thread, and invoke always returns Unit
        // whatever the copy did.
        RestoreFileCoroutine restoreFileCoroutine = (RestoreFileCoroutine) create((CoroutineScope) obj, (Completion) obj2);
        Unit unit = Unit.INSTANCE;
        restoreFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        // For path /v/a.mp4 and targetDir /m, the target is /m/a.mp4; FileOutputStream overwrites
        // any file already there.
        File target = new File(this.targetDir, new File(this.path).getName());
        // Both streams are closed even when read or write throws.
        try (InputStream in = new FileInputStream(this.path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8 * 1024];
            int n;
            // read returns -1 at end of file, which ends the loop; each pass writes just the n
            // bytes read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partial copy so no truncated file is left in targetDir.
            target.delete();
            return Unit.INSTANCE;
        }
        final Vault vault = this.vault;
        // Reached only after a full copy. RestoreFileTask is built with a null completion and
        // invoked with nulls on the vault's UI thread.
        vault.runOnUiThread(() -> new RestoreFileTask(vault, targetDir, path, null).invoke(null, null));
        return Unit.INSTANCE;
    }
}
