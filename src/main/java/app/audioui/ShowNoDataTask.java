/*
 * Main-thread step that LoadDirectoriesTask chooses when AudioRepository returns no directories.
 * It ends the loading state that onCreateView started, then passes the localized no_data string,
 * together with the activity, to DownloadUtilsKt.showMessage. It uses the fragment's binding and
 * activity, so the fragment must still have its view and be attached.
 */
package app.audioui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valrovo.video.downloader.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.DownloadUtilsKt;

// Hides the progress bar and tells the user that nothing was found
@DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$onCreateView$1$2", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
public final class ShowNoDataTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideosToConvertFragment fragment;

    public ShowNoDataTask(VideosToConvertFragment fragment, Continuation<? super ShowNoDataTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh task bound to the given continuation, runs its body at once and returns
        // Unit.
        ShowNoDataTask task = new ShowNoDataTask(fragment, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No grid step follows this branch, so without this line the spinner shown in onCreateView
        // would stay visible.
        fragment.binding.progressBar.setVisibility(View.GONE);
        FragmentActivity activity = fragment.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        String message = fragment.requireActivity().getResources().getString(R.string.no_data);
        DownloadUtilsKt.showMessage(activity, message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new ShowNoDataTask(fragment, (Continuation) completion);
    }
}
