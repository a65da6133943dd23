/*
 * Updates a download progress bar and its percentage text from a ProgressInfo snapshot and a total
 * byte count.
 */
package app.download3;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.coroutines.LambdaImpl;
import app.util.ProgressInfo;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ProgressUpdateJob extends LambdaImpl implements Function2 {
    public final ProgressBar progressBar;
    public final ProgressInfo progress;
    public final long totalSize;
    public final TextView progressText;

    public ProgressUpdateJob(ProgressBar progressBar, ProgressInfo progress, long totalSize, TextView progressText, Continuation continuation) {
        super(2, continuation);
        this.progressBar = progressBar;
        this.progress = progress;
        this.totalSize = totalSize;
        this.progressText = progressText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressUpdateJob(this.progressBar, this.progress, this.totalSize, this.progressText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressUpdateJob job = (ProgressUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The percent is downloaded divided by total, times 100, truncated toward zero: 3,500,000
        // of 10,000,000 bytes gives 35, and 9,999 of 10,000 gives 99. A totalSize of 0 makes the
        // double division infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int progressPercent = (int) ((((double) progress.downloadedBytes) / ((double) totalSize)) * 100L);
        progressBar.setProgress(progressPercent);
        // The text uses the same formula, so the bar and the label agree; 35 shows as "35%".
        progressText.setText(((int) ((((double) progress.downloadedBytes) / ((double) totalSize)) * 100L)) + "%");
        return Unit.INSTANCE;
    }
}
