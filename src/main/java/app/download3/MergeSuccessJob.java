/*
 * Completes a successful merge on the main thread. It logs a success event, dismisses the progress
 * dialog and toasts MergeSuccess. It then asks the media scanner to index the merged file,
 * finishes the screen through ScreenExit and refreshes the vault list. The activity must also be a
 * ViewModelStoreOwner, because the body casts it to one; otherwise a ClassCastException is thrown.
 */
package app.download3;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.coroutines.LambdaImpl;
import app.core.ScreenExit;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import app.vault.VaultViewModel;

public final class MergeSuccessJob extends LambdaImpl implements Function2 {
    public final Dialog dialog;
    public final Activity activity;
    public final String outputPath;

    public MergeSuccessJob(Dialog dialog, Activity activity, String outputPath, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeSuccessJob(this.dialog, this.activity, this.outputPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeSuccessJob job = (MergeSuccessJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventLogger.logEvent("V4036_"+ "MergedMediaSuccessful");
        dialog.dismiss();
        Activity activity = this.activity;
        String string = activity.getString(R.string.MergeSuccess);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(activity, string);
        // Unlike the extraction path, spaces are kept here, so the file is scanned at exactly
        // outputPath.
        VideoUtilsKt.scanMediaFile(activity, new File(outputPath));
        ScreenExit.finishAndReturn(activity);
        // The ViewModel is fetched after finishAndReturn. A ViewModelProvider on the same owner
        // returns the instance already in that activity's store, or creates one if none exists.
        VaultViewModel vaultViewModel = (VaultViewModel) new ViewModelProvider((ViewModelStoreOwner) activity).get(VaultViewModel.class);
        vaultViewModel.refresh();
        return Unit.INSTANCE;
    }
}
