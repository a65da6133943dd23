/*
 * Reports a failed audio extraction on screen. ExtractAudioJob launches it on the main dispatcher
 * for any result other than 0 or 2. Its body logs a failure event, dismisses the progress dialog
 * and shows the convertFailed string as a toast.
 */
package app.download3;

import android.app.Dialog;
import android.content.Context;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.LambdaImpl;

public final class ConvertFailedJob extends LambdaImpl implements Function2 {
    public final Dialog dialog;
    public final Context context;

    public ConvertFailedJob(Dialog dialog, Context context, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that keeps the same dialog and context and takes the
        // new continuation, so the stored values reach the run in invokeSuspend.
        return new ConvertFailedJob(this.dialog, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that fresh instance and runs its body at once with Unit. Whatever the body
        // returns is dropped, and Unit is returned.
        ConvertFailedJob job = (ConvertFailedJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; a normal value is ignored.
        ResultKt.throwOnFailure(obj);
        EventLogger.logEvent("V4036_"+ "ExtractedMediaFailed");
        dialog.dismiss();
        Context context = this.context;
        String string = context.getResources().getString(R.string.convertFailed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(context, string);
        return Unit.INSTANCE;
    }
}
