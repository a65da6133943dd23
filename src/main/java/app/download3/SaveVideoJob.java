/*
 * After a download, asks the media scanner to index the file named index.mp4 inside the sourceFile
 * directory. It then hands that same file and the progress-sheet binding to DialogHelper to fill
 * the completed view.
 */
package app.download3;

import android.app.Activity;

import app.coroutines.LambdaImpl;
import app.ui.DialogHelper;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import java.io.File;

import kotlin.ResultKt;

import textutil.StringBuilders;

import ui.binding.DownloadProgressDialogBinding;

import kotlin.Unit;

public final class SaveVideoJob extends LambdaImpl implements Function2 {
    public final Activity activity;
    /**
     * Treated as a directory; the saved video inside it is named after index.
     */
    public final File sourceFile;
    public final int index;
    public final DownloadProgressDialogBinding binding;

    public SaveVideoJob(Activity activity, File sourceFile, int index, DownloadProgressDialogBinding binding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVideoJob(this.activity, this.sourceFile, this.index, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveVideoJob job = (SaveVideoJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(sourceFile);
        sb.append('/');
        int i = index;
        // For sourceFile "/data/dl" and index 3 the path is "/data/dl/3.mp4"; a File appends as
        // its path, so the builder holds the directory path before the slash.
        File tempFile = new File(StringBuilders.appendAndBuild(sb, i, ".mp4"));
        Activity activity = this.activity;
        // Scanning comes before the completed view is bound, so the file is offered to the media
        // store first.
        VideoUtilsKt.scanMediaFile(activity, tempFile);
        // A second File for the same path is built by concatenation; both refer to one file.
        DialogHelper.bindProgressCompleteView(activity, new File(sourceFile + "/" + i + ".mp4"), binding);
        return Unit.INSTANCE;
    }
}
