/*
 * Coroutine body that shows the link qualities dialog for an activity and returns whatever
 * DialogHelper.showLinkQualitiesDialog returns.
 */
package app.download3;

import android.app.Activity;

import app.coroutines.LambdaImpl;
import app.ui.DialogHelper;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LaunchJob extends LambdaImpl implements Function2 {
    public final Activity activity;

    public LaunchJob(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike most jobs here, invoke passes the body's result back instead of replacing it with
        // Unit, so a caller that awaits the job sees the dialog helper's value.
        return ((LaunchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return DialogHelper.showLinkQualitiesDialog(activity, null);
    }
}
