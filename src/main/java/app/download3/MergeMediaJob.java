/*
 * Merges a list of media files into one output file with the library's dataMerge. It then launches
 * MergeSuccessJob for result 0 or MergeFailedJob otherwise, each in a new main-dispatcher scope,
 * so dialog dismissal and toasts happen on the main thread. The merge is a plain call inside
 * invokeSuspend, so it holds the thread this job runs on until it returns.
 */
package app.download3;

import android.app.Activity;
import android.app.Dialog;

import com.gowtham.library.utils.dataMerge;

import coroutines.core.Bridge;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import kotlinx.coroutines.Dispatchers;

import functions.Function2;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.LambdaImpl;

public final class MergeMediaJob extends LambdaImpl implements Function2 {
    /**
     * A raw list handed to dataMerge unchanged; its element type and order are whatever that call
     * expects.
     */
    public final List files;
    public final String outputPath;
    public final Activity activity;
    public final Dialog dialog;

    public MergeMediaJob(List files, String outputPath, Activity activity, Dialog dialog, Continuation continuation) {
        super(2, continuation);
        this.files = files;
        this.outputPath = outputPath;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeMediaJob(this.files, this.outputPath, this.activity, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeMediaJob job = (MergeMediaJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        dataMerge merger = new dataMerge();
        Activity activity = this.activity;
        int result = merger.execute(files, outputPath, activity);
        Dialog dialog = this.dialog;
        // Zero means success; any other value, negative included, takes the failure path. The
        // output path goes only to the success job, which scans it.
        if (result != 0) {
            Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new MergeFailedJob(dialog, activity, null), 3);
        } else {
            Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new MergeSuccessJob(dialog, activity, outputPath, null), 3);
        }
        return Unit.INSTANCE;
    }
}
