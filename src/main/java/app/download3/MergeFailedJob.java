/*
 * Reports a failed media merge on the main thread after MergeMediaJob gets a nonzero result. It
 * logs a failure event, dismisses the progress dialog and shows the MergeFailed string as a toast.
 * It takes an Activity and reads the string through it directly.
 */
package app.download3;

import android.app.Activity;
import android.app.Dialog;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.LambdaImpl;

public final class MergeFailedJob extends LambdaImpl implements Function2 {
    public final Dialog dialog;
    public final Activity activity;

    public MergeFailedJob(Dialog dialog, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that keeps the dialog and activity and takes the new
        // continuation.
        return new MergeFailedJob(this.dialog, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit and returns Unit, whatever the body gives back.
        MergeFailedJob job = (MergeFailedJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventLogger.logEvent("V4036_"+ "MergedMediaFailed");
        dialog.dismiss();
        Activity activity = this.activity;
        String string = activity.getString(R.string.MergeFailed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
