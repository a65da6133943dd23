/*
 * Main-thread step that follows a directory tap. LoadFilesTask in VideosToConvertFragment reads
 * the chosen directory's files on IO and launches this step in the fragment's lifecycle scope. It
 * hands the list to the existing FileAdapter through updateList instead of creating a new adapter,
 * and clears the progress bar that onItemClick showed.
 */
package app.audioui;

import android.view.View;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AudioFileItem;

// Puts the loaded files into the file list and hides the progress bar
@DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$invoke$1$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
public final class UpdateFilesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideosToConvertFragment fragment;
    public final ArrayList<AudioFileItem> files;

    public UpdateFilesTask(VideosToConvertFragment fragment, ArrayList<AudioFileItem> files, Continuation<? super UpdateFilesTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh task bound to the given continuation, runs its body at once and returns
        // Unit.
        UpdateFilesTask task = new UpdateFilesTask(fragment, files, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // adapterFile stays null until ShowFilesGridTask creates it; a tap before that only hides
        // the progress bar.
        if (fragment.adapterFile != null) {
            fragment.adapterFile.updateList(files);
        }
        // Runs in both branches, so every tap that showed the spinner also clears it.
        fragment.binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new UpdateFilesTask(fragment, files, (Continuation) completion);
    }
}
