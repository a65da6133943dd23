/*
 * Handles result 2 from ExtractAudioJob on the main thread. It dismisses the progress dialog, logs
 * an event and shows the videoHasNoAudio string as a toast.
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

public final class NoAudioJob extends LambdaImpl implements Function2 {
    public final Dialog dialog;
    public final Context context;

    public NoAudioJob(Dialog dialog, Context context, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance with the same dialog and context and the new
        // continuation.
        return new NoAudioJob(this.dialog, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoAudioJob job = (NoAudioJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result passed in; a normal value is ignored.
        ResultKt.throwOnFailure(obj);
        // The dialog is dismissed before logging here, the reverse of the other result jobs;
        // neither step depends on the other.
        dialog.dismiss();
        EventLogger.logEvent("V4036_"+ "ExtractedMediaNoAudio");
        Context context = this.context;
        String string = context.getResources().getString(R.string.videoHasNoAudio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(context, string);
        return Unit.INSTANCE;
    }
}
